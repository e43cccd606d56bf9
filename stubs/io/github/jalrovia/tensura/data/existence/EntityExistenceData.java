// Stand-in for Tensura's EntityExistenceData: an entity type's magicule and aura ranges and skills; get() reads them from the data packs.
package io.github.jalrovia.tensura.data.existence;

import io.github.jalrovia.tensura.registry.data.TensuraCustomData;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public record EntityExistenceData(ResourceLocation entity, int value, double minMagicule, double maxMagicule, double minAura, double maxAura, List<ResourceLocation> skills) {
    public static EntityExistenceData getDefault(ResourceLocation entity, int value, double minMagicule, double maxMagicule, double minAura, double maxAura, List<ResourceLocation> skills) {
        return new EntityExistenceData(entity, value, minMagicule, maxMagicule, minAura, maxAura, skills);
    }

    public static Optional<EntityExistenceData> get(ResourceLocation entity) {
        return TensuraCustomData.load(TensuraCustomData.ENTITY_EXISTENCE, EntityExistenceData.class).stream().filter(data -> data.entity.equals(entity)).findFirst();
    }
}
