// Stand-in for Tensura's GearExistenceData: an item's EP range.
package io.github.jalrovia.tensura.data.existence;

import net.minecraft.resources.ResourceLocation;

public record GearExistenceData(ResourceLocation item, double minEp, double maxEp) {
    public static GearExistenceData getDefault(ResourceLocation item, double minEp, double maxEp) { return new GearExistenceData(item, minEp, maxEp); }
}
