// Stand-in for Tensura's GearExistenceData: an item's EP range; get() reads it from the data packs.
package io.github.jalrovia.tensura.data.existence;

import io.github.jalrovia.tensura.registry.data.TensuraCustomData;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public record GearExistenceData(ResourceLocation item, double minEp, double maxEp) {
    public static GearExistenceData getDefault(ResourceLocation item, double minEp, double maxEp) {
        return new GearExistenceData(item, minEp, maxEp);
    }

    public static Optional<GearExistenceData> get(ResourceLocation item) {
        return TensuraCustomData.load(TensuraCustomData.GEAR_EXISTENCE, GearExistenceData.class).stream().filter(data -> data.item.equals(item)).findFirst();
    }
}
