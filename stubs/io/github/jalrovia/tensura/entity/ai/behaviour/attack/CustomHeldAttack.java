// Stand-in for Tensura's CustomHeldAttack: calls its tick action with a rising tick count (1, 2, ...) while that returns true and the target stays within its radii, then cools down.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.Function;

import net.minecraft.world.entity.LivingEntity;

public class CustomHeldAttack<E extends LivingEntity> extends CustomRangeAttack<E> {
    private TickAction<E> onTick = (entity, target, tick) -> false;
    private int ticks;
    private boolean holding;

    public CustomHeldAttack() { super(0); }

    @Override
    public CustomHeldAttack<E> minAttackRadius(float radius) {
        super.minAttackRadius(radius);
        return this;
    }

    @Override
    public CustomHeldAttack<E> maxAttackRadius(float radius) {
        super.maxAttackRadius(radius);
        return this;
    }

    @Override
    public CustomHeldAttack<E> attackInterval(Function<E, Integer> interval) {
        super.attackInterval(interval);
        return this;
    }

    /** No walls exist here: the target is always in sight. */
    public CustomHeldAttack<E> requireInSight(boolean requireInSight) { return this; }

    public CustomHeldAttack<E> onTick(TickAction<E> action) {
        this.onTick = action;
        return this;
    }

    @Override
    protected void start(E entity) {
        ticks = 0;
        holding = true;
    }

    @Override
    protected void tick(E entity) { holding = onTick.tick(entity, target, ++ticks); }

    @Override
    protected boolean shouldKeepRunning(E entity) { return holding && inRange(entity); }

    @Override
    protected void stop(E entity) { coolDown(entity); }

    public interface TickAction<E> {
        boolean tick(E entity, LivingEntity target, int tick);
    }
}
