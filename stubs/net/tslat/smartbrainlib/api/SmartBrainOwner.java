// Stand-in for SmartBrainLib's SmartBrainOwner: a mob that names its sensors and task groups and ticks its brain.
package net.tslat.smartbrainlib.api;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrain;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

public interface SmartBrainOwner<T extends LivingEntity & SmartBrainOwner<T>> {
    default List<ExtendedSensor<T>> getSensors() { return List.of(); }

    default BrainActivityGroup<T> getCoreTasks() { return BrainActivityGroup.empty(); }

    default BrainActivityGroup<T> getIdleTasks() { return BrainActivityGroup.empty(); }

    default BrainActivityGroup<T> getFightTasks() { return BrainActivityGroup.empty(); }

    @SuppressWarnings("unchecked")
    default void tickBrain(T entity) {
        if (entity instanceof Mob mob && mob.getBrain() instanceof SmartBrain<?> brain && entity.level() instanceof ServerLevel level)
            ((SmartBrain<T>) brain).tick(level, entity);
    }
}
