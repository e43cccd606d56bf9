// Stand-in for SmartBrainLib's DelayedBehaviour, here the base of the attacks: no delay, an attack acts when it starts.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public abstract class DelayedBehaviour<E extends LivingEntity> extends ExtendedBehaviour<E> {
    protected float minRadius, maxRadius;
    protected Function<E, Integer> attackInterval = entity -> 20;
    protected LivingEntity target;

    public DelayedBehaviour(int delayTicks) {}

    /** It starts on a target in range once the mob's last attack has cooled down. */
    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        target = ((Mob) entity).getTarget();
        return entity.tickCount >= SmartBrain.of(entity).attackCooldownEnd && inRange(entity);
    }

    protected boolean inRange(E entity) { return target != null && target.isAlive() && entity.distanceTo(target) >= minRadius && entity.distanceTo(target) <= maxRadius; }

    /** All the mob's attacks cool down for this one's interval. */
    @Override
    protected void stop(E entity) { SmartBrain.of(entity).attackCooldownEnd = entity.tickCount + attackInterval.apply(entity); }
}
