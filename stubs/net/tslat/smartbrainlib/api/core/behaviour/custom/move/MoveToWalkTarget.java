// Stand-in for SmartBrainLib's MoveToWalkTarget: runs while the walk target memory is set and not reached; no pathfinding, so it moves nothing; a reached target is forgotten.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class MoveToWalkTarget<E extends PathfinderMob> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        boolean walking = shouldKeepRunning(entity);
        if (!walking) BrainUtils.setMemory(entity, MemoryModuleType.WALK_TARGET, null);
        return walking;
    }

    @Override
    protected boolean shouldKeepRunning(E entity) {
        WalkTarget walkTarget = BrainUtils.getMemory(entity, MemoryModuleType.WALK_TARGET);
        return walkTarget != null && !BlockPos.containing(walkTarget.target().x, walkTarget.target().y, walkTarget.target().z).equals(entity.blockPosition());
    }
}
