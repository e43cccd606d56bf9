// Stand-in for SmartBrainLib's BrainUtils: reads and writes a mob's brain memories.
package net.tslat.smartbrainlib.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.core.SmartBrain;

public final class BrainUtils {
    public static <T> T getMemory(LivingEntity entity, MemoryModuleType<T> type) {
        SmartBrain<?> brain = brain(entity);
        return brain == null ? null : brain.getMemory(type);
    }

    /** A null value erases the memory. */
    public static <T> void setMemory(LivingEntity entity, MemoryModuleType<T> type, T value) {
        SmartBrain<?> brain = brain(entity);
        if (brain != null) brain.setMemory(type, value);
    }

    public static <T> void setForgettableMemory(LivingEntity entity, MemoryModuleType<T> type, T value, int expiryTicks) {
        SmartBrain<?> brain = brain(entity);
        if (brain != null) brain.setMemoryWithExpiry(type, value, expiryTicks);
    }

    public static LivingEntity getTargetOfEntity(LivingEntity entity) { return entity instanceof Mob mob ? mob.getTarget() : null; }

    private static SmartBrain<?> brain(LivingEntity entity) {
        return entity instanceof Mob mob && mob.getBrain() instanceof SmartBrain<?> brain ? brain : null;
    }
}
