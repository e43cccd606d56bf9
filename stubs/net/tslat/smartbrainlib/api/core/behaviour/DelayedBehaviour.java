// Stand-in for SmartBrainLib's DelayedBehaviour: does its action the given number of ticks after it starts.
package net.tslat.smartbrainlib.api.core.behaviour;

import net.minecraft.world.entity.LivingEntity;

public abstract class DelayedBehaviour<E extends LivingEntity> extends ExtendedBehaviour<E> {
    private final int delayTime;
    private int delayLeft;

    public DelayedBehaviour(int delayTicks) { this.delayTime = delayTicks; }

    protected abstract void doDelayedAction(E entity);

    @Override
    protected void start(E entity) { delayLeft = delayTime; }

    @Override
    protected void tick(E entity) {
        if (delayLeft-- == 0) doDelayedAction(entity);
    }

    @Override
    protected boolean shouldKeepRunning(E entity) { return delayLeft >= 0; }
}
