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
    private Function<E, Integer> runtimeProvider, cooldownProvider = entity -> 0;
    private long endTimestamp, cooldownFinishedAt;

    public ExtendedBehaviour<E> startCondition(Predicate<E> predicate) {
        this.startCondition = predicate;
        return this;
    }

    public ExtendedBehaviour<E> stopIf(Predicate<E> predicate) {
        this.stopCondition = predicate;
        return this;
    }

    public ExtendedBehaviour<E> whenStarting(Consumer<E> callback) {
        this.startCallback = callback;
        return this;
    }

    public ExtendedBehaviour<E> whenStopping(Consumer<E> callback) {
        this.stopCallback = callback;
        return this;
    }

    /** Without a run time, it runs until it stops being usable. */
    public ExtendedBehaviour<E> runFor(Function<E, Integer> timeProvider) {
        this.runtimeProvider = timeProvider;
        return this;
    }

    public ExtendedBehaviour<E> cooldownFor(Function<E, Integer> timeProvider) {
        this.cooldownProvider = timeProvider;
        return this;
    }

    @Override
    public boolean tryStart(ServerLevel level, E entity, long gameTime) {
        if (!doStartCheck(level, entity, gameTime)) return false;
        status = Status.RUNNING;
        endTimestamp = runtimeProvider == null ? Long.MAX_VALUE : gameTime + runtimeProvider.apply(entity);
        startCallback.accept(entity);
        start(entity);
        return true;
    }

    protected boolean doStartCheck(ServerLevel level, E entity, long gameTime) {
        return gameTime >= cooldownFinishedAt && startCondition.test(entity) && checkExtraStartConditions(level, entity);
    }

    protected void start(E entity) {}

    @Override
    protected void tick(ServerLevel level, E entity, long gameTime) { tick(entity); }

    protected void tick(E entity) {}

    @Override
    protected void stop(ServerLevel level, E entity, long gameTime) {
        cooldownFinishedAt = gameTime + cooldownProvider.apply(entity);
        stopCallback.accept(entity);
        stop(entity);
    }

    protected void stop(E entity) {}

    @Override
    protected boolean canStillUse(ServerLevel level, E entity, long gameTime) {
        return gameTime <= endTimestamp && shouldKeepRunning(entity) && !stopCondition.test(entity);
    }

    /** By default a behaviour stops on the tick it started. */
    protected boolean shouldKeepRunning(E entity) { return false; }
}
