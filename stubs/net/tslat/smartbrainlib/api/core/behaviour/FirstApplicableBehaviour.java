// Stand-in for SmartBrainLib's FirstApplicableBehaviour: runs the first child that can start.
package net.tslat.smartbrainlib.api.core.behaviour;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class FirstApplicableBehaviour<E extends LivingEntity> extends ExtendedBehaviour<E> {
    private final List<ExtendedBehaviour<? super E>> behaviours;
    private ExtendedBehaviour<? super E> runningBehaviour;

    @SafeVarargs
    public FirstApplicableBehaviour(ExtendedBehaviour<? super E>... behaviours) { this.behaviours = List.of(behaviours); }

    /** The index of the first child tried; the next ones are tried in turn. */
    protected int firstTried(E entity, int size) { return 0; }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        int first = firstTried(entity, behaviours.size());
        for (int i = 0; i < behaviours.size(); i++) {
            runningBehaviour = behaviours.get((first + i) % behaviours.size());
            if (runningBehaviour.tryStart(level, entity)) return true;
        }
        return false;
    }

    @Override
    protected void tick(E entity) { runningBehaviour.tickOrStop(entity); }

    @Override
    protected void stop(E entity) { runningBehaviour.doStop(entity); }

    @Override
    protected boolean keepRunning(E entity) { return runningBehaviour.isRunning(); }

    @Override
    public String toString() { return super.toString() + "(" + runningBehaviour + ")"; }
}
