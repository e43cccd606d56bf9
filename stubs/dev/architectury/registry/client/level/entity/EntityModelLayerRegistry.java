// Stand-in for Architectury's EntityModelLayerRegistry.
package dev.architectury.registry.client.level.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class EntityModelLayerRegistry {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();

    public static void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) { LAYERS.put(location, definition); }

    /**
     * Architectury's class has only register; this lookup exists here alone.
     */
    public static Supplier<LayerDefinition> get(ModelLayerLocation location) { return LAYERS.get(location); }
}
