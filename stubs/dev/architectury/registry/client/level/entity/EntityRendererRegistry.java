// Stand-in for Architectury's EntityRendererRegistry: keeps each entity type's renderer provider.
package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    private static final Map<Supplier<? extends EntityType<?>>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <T extends Entity> void register(Supplier<? extends EntityType<? extends T>> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The provider registered for the type, or null; types are resolved now, as they may be registered after their renderers. */
    public static EntityRendererProvider<?> get(EntityType<?> type) {
        for (Map.Entry<Supplier<? extends EntityType<?>>, EntityRendererProvider<?>> entry : PROVIDERS.entrySet()) {
            if (entry.getKey().get() == type) return entry.getValue();
        }
        return null;
    }
}
