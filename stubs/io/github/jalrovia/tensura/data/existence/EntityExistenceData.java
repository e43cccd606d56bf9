// Stand-in for Tensura's EntityExistenceData: an entity type's energy ranges and skills, read from the data packs.
package io.github.jalrovia.tensura.data.existence;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Optional;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public record EntityExistenceData(ResourceLocation entity, int value, double minMagicule, double maxMagicule, double minAura, double maxAura, List<ResourceLocation> skills) {
    public static EntityExistenceData getDefault(ResourceLocation entity, int value, double minMagicule, double maxMagicule, double minAura, double maxAura, List<ResourceLocation> skills) {
        return new EntityExistenceData(entity, value, minMagicule, maxMagicule, minAura, maxAura, skills);
    }

    // the entry keyed by the entity's id, as the data run writes it; none for an unregistered type
    public static Optional<EntityExistenceData> get(ResourceLocation entity) {
        InputStream stream = entity == null ? null : EntityExistenceData.class.getResourceAsStream("/data/" + entity.getNamespace() + "/tensura/entity_existence/" + entity.getPath() + ".json");
        if (stream == null) return Optional.empty();
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return Optional.of(DataProvider.GSON.fromJson(reader, EntityExistenceData.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
