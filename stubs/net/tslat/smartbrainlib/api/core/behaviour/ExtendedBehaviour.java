// Stand-in for SmartBrainLib's ExtendedBehaviour: a behaviour with start/stop conditions, run time, cooldown and start/stop callbacks.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;

public abstract class ExtendedBehaviour<E extends LivingEntity> extends Behavior<E> {
    private Predicate<E> startCondition = entity -> true, stopCondition = entity -> false;
    private Consumer<E> startCallback = entity -> {}, stopCallback = entity -> {};
    private Function<E, Integer> runtimeProvider = entity -> 0, cooldownProvider = entity -> 0;
    private int endTime, cooldownEnd;

    public ExtendedBehaviour<E> startCondition(Predicate<E> predicate) { startCondition = predicate; return this; }

    public ExtendedBehaviour<E> stopIf(Predicate<E> predicate) { stopCondition = predicate; return this; }

    public ExtendedBehaviour<E> whenStarting(Consumer<E> callback) { startCallback = callback; return this; }

    public ExtendedBehaviour<E> whenStopping(Consumer<E> callback) { stopCallback = callback; return this; }

    public ExtendedBehaviour<E> runFor(Function<E, Integer> timeProvider) { runtimeProvider = timeProvider; return this; }

    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> timeProvider) { cooldownProvider = timeProvider; return this; }

    @Override
    public boolean tryStart(ServerLevel level, E entity) {
        // No required-memory check is made, unlike SmartBrainLib and vanilla behaviours, which
        // start only when their memory requirements are met.
        if (running || entity.tickCount < cooldownEnd || !startCondition.test(entity) || !checkExtraStartConditions(level, entity)) return false;
        running = true;
        endTime = entity.tickCount + runtimeProvider.apply(entity);
        startCallback.accept(entity);
        start(entity);
        return true;
    }

    /** Ticks it while it can keep running, and stops it once it cannot. */
    @Override
    public void tickOrStop(E entity) {
        if (canKeepRunning(entity)) tick(entity);
        if (!canKeepRunning(entity)) doStop(entity);
    }

    private boolean canKeepRunning(E entity) { return running && keepRunning(entity) && !stopCondition.test(entity); }

    @Override
    public void doStop(E entity) {
        if (!running) return;
        running = false;
        cooldownEnd = entity.tickCount + cooldownProvider.apply(entity);
        stopCallback.accept(entity);
        stop(entity);
    }

    protected void start(E entity) {}

    protected void tick(E entity) {}

    protected void stop(E entity) {}

    /** By default it runs for its run time, none unless set. */
    protected boolean keepRunning(E entity) { return entity.tickCount < endTime; }
}
