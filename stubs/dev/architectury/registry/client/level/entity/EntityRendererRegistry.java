// Stand-in for Architectury's EntityRendererRegistry.
package dev.architectury.registry.client.level.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    /**
     * Architectury's class exposes no lookup; this map backs the stub's get.
     */
    private static final Map<Supplier<? extends EntityType<?>>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void register(Supplier<? extends EntityType<? extends T>> type, EntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }

    // Types are resolved only now, as they may be registered after their renderers.
    public static EntityRendererProvider<?> get(EntityType<?> type) {
        for (Supplier<? extends EntityType<?>> key : PROVIDERS.keySet()) if (key.get() == type) return PROVIDERS.get(key);
        return null;
    }
}
