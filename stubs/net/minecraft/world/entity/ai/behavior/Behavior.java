// Stand-in for Minecraft's Behavior: a brain task that starts, ticks and stops.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class Behavior<E extends LivingEntity> {
    protected boolean running;

    public boolean isRunning() { return running; }

    /** Starts it if it is stopped and can start; returns whether it started. */
    public abstract boolean tryStart(ServerLevel level, E entity);

    public abstract void tickOrStop(E entity);

    public abstract void doStop(E entity);

    protected boolean checkExtraStartConditions(ServerLevel level, E owner) { return true; }

    @Override
    public String toString() { return getClass().getSimpleName(); }
}
