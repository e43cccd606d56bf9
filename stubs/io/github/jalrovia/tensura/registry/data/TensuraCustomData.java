// Stand-in for Tensura's data-pack registry keys.
package io.github.jalrovia.tensura.registry.data;

import io.github.jalrovia.tensura.data.existence.EntityExistenceData;
import io.github.jalrovia.tensura.data.existence.GearExistenceData;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TensuraCustomData {
    public static final ResourceKey<Registry<EntityExistenceData>> ENTITY_EXISTENCE = key("entity_existence");
    public static final ResourceKey<Registry<GearExistenceData>> GEAR_EXISTENCE = key("gear_existence");

    private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("tensura", name)); }
}
