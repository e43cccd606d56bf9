// Stand-in for Tensura's IFlyingAmphibian.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public interface IFlyingAmphibian extends IFlying {
    boolean wasFlying();

    void setWasFlying(boolean wasFlying);

    void setLandNavigating(boolean landNavigating);

    int getFlyingTick();

    void setFlyingTick(int flyingTick);

    void switchMoveControl(MoveControl control);

    void switchNavigation(PathNavigation navigation);

    default boolean shouldStopFlying(Mob entity) { return !canFly(); }

    default void initFlying(Mob entity) { switchNavigator(entity, false, false); }

    /** Each tick: lands when it should stop flying, and counts the ticks in flight. */
    default void handleFlying(Mob entity) {
        if (isFlying() && shouldStopFlying(entity)) setFlying(false);
        setFlyingTick(isFlying() ? getFlyingTick() + 1 : 0);
        if (wasFlying() != isFlying()) switchNavigator(entity, entity.isInWaterOrBubble(), false);
        setWasFlying(isFlying());
    }

    default void switchNavigator(Mob entity, boolean inWater, boolean forced) {
        setLandNavigating(!isFlying() && !inWater);
        switchMoveControl(new MoveControl(entity));
        switchNavigation(new GroundPathNavigation(entity, entity.level()));
    }
}
