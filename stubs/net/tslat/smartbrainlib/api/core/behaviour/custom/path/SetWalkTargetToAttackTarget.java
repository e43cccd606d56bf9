// Stand-in for SmartBrainLib's SetWalkTargetToAttackTarget: sets the walk and look target memories to the mob's target.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class SetWalkTargetToAttackTarget<E extends Mob> extends ExtendedBehaviour<E> {
    private BiFunction<E, LivingEntity, Float> speedMod = (entity, target) -> 1F;

    public SetWalkTargetToAttackTarget<E> speedMod(BiFunction<E, LivingEntity, Float> speedModifier) {
        this.speedMod = speedModifier;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) { return entity.getTarget() != null; }

    @Override
    protected void start(E entity) {
        LivingEntity target = entity.getTarget();
        BrainUtils.setMemory(entity, MemoryModuleType.LOOK_TARGET, target.getEyePosition());
        BrainUtils.setMemory(entity, MemoryModuleType.WALK_TARGET, new WalkTarget(target.position(), speedMod.apply(entity, target)));
    }
}
