// Stand-in for Minecraft's Behavior: a brain task that starts, ticks while it can still be used, and stops.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Behavior<E extends LivingEntity> {
    protected Status status = Status.STOPPED;

    public Status getStatus() { return status; }

    public abstract boolean tryStart(ServerLevel level, E entity, long gameTime);

    public void tickOrStop(ServerLevel level, E entity, long gameTime) {
        if (canStillUse(level, entity, gameTime)) tick(level, entity, gameTime);
        else doStop(level, entity, gameTime);
    }

    public void doStop(ServerLevel level, E entity, long gameTime) {
        status = Status.STOPPED;
        stop(level, entity, gameTime);
    }

    protected abstract void tick(ServerLevel level, E entity, long gameTime);

    protected abstract void stop(ServerLevel level, E entity, long gameTime);

    protected abstract boolean canStillUse(ServerLevel level, E entity, long gameTime);

    protected boolean checkExtraStartConditions(ServerLevel level, E owner) { return true; }

    @Override
    public String toString() { return getClass().getSimpleName(); }

    public enum Status { STOPPED, RUNNING }
}
