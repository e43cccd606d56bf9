// Stand-in for Tensura's TensuraBehaviourHelper: the home, and behaviours shared by Tensura's mobs.
package io.github.jalrovia.tensura.entity.ai.behaviour;

import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class TensuraBehaviourHelper {
    public static void setHome(LivingEntity entity, ServerLevel level, BlockPos pos) { SmartBrain.of(entity).home = pos; }

    /** Starts for a mob ordered to wander that is away from its home; no pathfinding here, so it moves nothing. */
    public static <E extends TensuraTamableEntity> ExtendedBehaviour<E> getMoveToWanderPos() {
        return new ExtendedBehaviour<>() {
            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
                BlockPos home = SmartBrain.of(entity).home;
                return entity.isWandering() && home != null && !home.equals(entity.blockPosition());
            }
        };
    }

    /** Targets the nearest living entity within 16 blocks that the predicate accepts, else the live one that last hurt the mob. */
    public static <E extends Mob> ExtendedBehaviour<E> getPreyTargeting(E owner, Predicate<LivingEntity> predicate) {
        return new ExtendedBehaviour<>() {
            private LivingEntity prey;

            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
                prey = level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(16), other -> other != entity && other.isAlive() && predicate.test(other))
                        .stream().min(Comparator.comparingDouble(entity::distanceTo)).orElse(entity.getLastHurtByMob());
                return prey != null && prey.isAlive();
            }

            @Override
            protected void start(E entity) { entity.setTarget(prey); }
        };
    }
}
