// Stand-in for Tensura's CustomHeldAttack: calls its tick action with a rising tick count (1, 2, ...) while that returns true and the target stays within its radii.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.Function;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.behaviour.DelayedBehaviour;

public class CustomHeldAttack<E extends LivingEntity> extends DelayedBehaviour<E> {
    private TickAction<E> onTick;
    private int ticks;
    private boolean holding;

    public CustomHeldAttack() { super(0); }

    public CustomHeldAttack<E> minAttackRadius(float radius) { minRadius = radius; return this; }

    public CustomHeldAttack<E> maxAttackRadius(float radius) { maxRadius = radius; return this; }

    public CustomHeldAttack<E> attackInterval(Function<E, Integer> interval) { attackInterval = interval; return this; }

    /** No walls exist here: the target is always in sight. */
    public CustomHeldAttack<E> requireInSight(boolean requireInSight) { return this; }

    public CustomHeldAttack<E> onTick(TickAction<E> action) { onTick = action; return this; }

    @Override
    protected void start(E entity) {
        ticks = 0;
        holding = true;
    }

    @Override
    protected void tick(E entity) { holding = onTick.tick(entity, target, ++ticks); }

    @Override
    protected boolean keepRunning(E entity) { return holding && inRange(entity); }

    public interface TickAction<E> {
        boolean tick(E entity, LivingEntity target, int tick);
    }
}
