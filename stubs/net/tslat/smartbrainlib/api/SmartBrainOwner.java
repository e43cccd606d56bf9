// Stand-in for SmartBrainLib's SmartBrainOwner: a mob that names its sensors and task groups and ticks its brain.
package net.tslat.smartbrainlib.api;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public interface SmartBrainOwner<T extends LivingEntity & SmartBrainOwner<T>> {
    List<ExtendedSensor<T>> getSensors();

    default BrainActivityGroup<T> getCoreTasks() { return BrainActivityGroup.coreTasks(); }

    default BrainActivityGroup<T> getIdleTasks() { return BrainActivityGroup.idleTasks(); }

    default BrainActivityGroup<T> getFightTasks() { return BrainActivityGroup.fightTasks(); }

    @SuppressWarnings("unchecked")
    default void tickBrain(T entity) {
        if (entity.level() instanceof ServerLevel level) ((SmartBrain<T>) SmartBrain.of(entity)).tick(level, entity);
    }
}
