// Stand-in for SmartBrainLib's NearbyLivingEntitySensor: remembers the living entities within 16 blocks, nearest first.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import java.util.Comparator;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.util.BrainUtils;

public class NearbyLivingEntitySensor<E extends LivingEntity> extends ExtendedSensor<E> {
    @Override
    public void tick(ServerLevel level, E entity) {
        BrainUtils.setMemory(entity, MemoryModuleType.NEAREST_LIVING_ENTITIES, level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(16),
                other -> other != entity && other.isAlive()).stream().sorted(Comparator.comparingDouble(entity::distanceTo)).toList());
    }
}
