// Stand-in for Minecraft's MemoryModuleType: the key of a brain memory.
package net.minecraft.world.entity.ai.memory;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public record MemoryModuleType<U>(String name) {
    public static final MemoryModuleType<BlockPos> HOME = new MemoryModuleType<>("home");
    public static final MemoryModuleType<WalkTarget> WALK_TARGET = new MemoryModuleType<>("walk_target");
    public static final MemoryModuleType<Vec3> LOOK_TARGET = new MemoryModuleType<>("look_target");
    public static final MemoryModuleType<List<LivingEntity>> NEAREST_LIVING_ENTITIES = new MemoryModuleType<>("nearest_living_entities");
    public static final MemoryModuleType<LivingEntity> HURT_BY_ENTITY = new MemoryModuleType<>("hurt_by_entity");
    public static final MemoryModuleType<Boolean> ATTACK_COOLING_DOWN = new MemoryModuleType<>("attack_cooling_down");

    @Override
    public String toString() { return name; }
}
