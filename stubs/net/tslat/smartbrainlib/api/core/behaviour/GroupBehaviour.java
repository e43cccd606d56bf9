// Stand-in for SmartBrainLib's GroupBehaviour: runs one of its children at a time, the first that starts from a given one on.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public abstract class GroupBehaviour<E extends LivingEntity> extends ExtendedBehaviour<E> {
    private final List<ExtendedBehaviour<? super E>> behaviours;
    private ExtendedBehaviour<? super E> runningBehaviour;

    @SafeVarargs
    public GroupBehaviour(ExtendedBehaviour<? super E>... behaviours) { this.behaviours = List.of(behaviours); }

    /** The index of the first child to try. */
    protected abstract int firstTried(E entity, int size);

    @Override
    protected boolean doStartCheck(ServerLevel level, E entity, long gameTime) {
        if (!super.doStartCheck(level, entity, gameTime)) return false;
        int first = firstTried(entity, behaviours.size());
        for (int i = 0; i < behaviours.size(); i++) {
            runningBehaviour = behaviours.get((first + i) % behaviours.size());
            if (runningBehaviour.tryStart(level, entity, gameTime)) return true;
        }
        return false;
    }

    @Override
    protected void tick(ServerLevel level, E entity, long gameTime) {
        runningBehaviour.tickOrStop(level, entity, gameTime);
        if (runningBehaviour.getStatus() == Status.STOPPED) doStop(level, entity, gameTime);
    }

    @Override
    protected void stop(ServerLevel level, E entity, long gameTime) {
        super.stop(level, entity, gameTime);
        if (runningBehaviour.getStatus() == Status.RUNNING) runningBehaviour.doStop(level, entity, gameTime);
    }

    @Override
    protected boolean shouldKeepRunning(E entity) { return true; }

    @Override
    public String toString() { return super.toString() + "(" + runningBehaviour + ")"; }
}
