// Stand-in for SmartBrainLib's LookAtTarget: turns the mob toward its look target memory.
package net.tslat.smartbrainlib.api.core.behaviour.custom.look;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class LookAtTarget<E extends Mob> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) { return BrainUtils.getMemory(entity, MemoryModuleType.LOOK_TARGET) != null; }

    @Override
    protected void start(E entity) { entity.lookAt(EntityAnchorArgument.Anchor.EYES, BrainUtils.getMemory(entity, MemoryModuleType.LOOK_TARGET)); }
}
