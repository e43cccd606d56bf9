// Stand-in for SmartBrainLib's StrafeTarget: runs while the mob has a live target until told to stop; no physics, so it moves nothing.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class StrafeTarget<E extends PathfinderMob> extends ExtendedBehaviour<E> {
    private Predicate<E> stopStrafingWhen = entity -> false;

    public StrafeTarget<E> stopStrafingWhen(Predicate<E> predicate) {
        this.stopStrafingWhen = predicate;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) { return shouldKeepRunning(entity); }

    @Override
    protected boolean shouldKeepRunning(E entity) { return entity.getTarget() != null && entity.getTarget().isAlive() && !stopStrafingWhen.test(entity); }
}
