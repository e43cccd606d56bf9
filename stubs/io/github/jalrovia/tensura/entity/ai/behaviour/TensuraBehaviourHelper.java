// Stand-in for Tensura's TensuraBehaviourHelper: the home memory and shared behaviours (walking back to the wander spot, choosing prey).
package io.github.jalrovia.tensura.entity.ai.behaviour;

import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class TensuraBehaviourHelper {
    public static void setHome(LivingEntity entity, ServerLevel level, BlockPos pos) { BrainUtils.setMemory(entity, MemoryModuleType.HOME, pos); }

    /** A mob ordered to wander, away from its home and with nowhere to walk, sets its walk target to its home. */
    public static <E extends TensuraTamableEntity> ExtendedBehaviour<E> getMoveToWanderPos() {
        return new ExtendedBehaviour<>() {
            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
                BlockPos home = BrainUtils.getMemory(entity, MemoryModuleType.HOME);
                return entity.isWandering() && home != null && !home.equals(entity.blockPosition()) && BrainUtils.getMemory(entity, MemoryModuleType.WALK_TARGET) == null;
            }

            @Override
            protected void start(E entity) {
                BlockPos home = BrainUtils.getMemory(entity, MemoryModuleType.HOME);
                BrainUtils.setMemory(entity, MemoryModuleType.WALK_TARGET, new WalkTarget(new Vec3(home.getX() + 0.5, home.getY(), home.getZ() + 0.5), 1F));
            }
        };
    }

    /** Targets the nearest seen living entity that the predicate accepts, else the one that last hurt the mob. */
    public static <E extends Mob> ExtendedBehaviour<E> getPreyTargeting(E owner, Predicate<LivingEntity> predicate) {
        return new ExtendedBehaviour<>() {
            private LivingEntity prey;

            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
                List<LivingEntity> seen = BrainUtils.getMemory(entity, MemoryModuleType.NEAREST_LIVING_ENTITIES);
                prey = seen == null ? null : seen.stream().filter(predicate).findFirst().orElse(null);
                if (prey == null) prey = BrainUtils.getMemory(entity, MemoryModuleType.HURT_BY_ENTITY);
                return prey != null;
            }

            @Override
            protected void start(E entity) { entity.setTarget(prey); }
        };
    }
}
