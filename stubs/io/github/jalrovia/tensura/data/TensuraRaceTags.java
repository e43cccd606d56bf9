// Stand-in for Tensura's race tags.
package io.github.jalrovia.tensura.data;

import io.github.jalrovia.manascore.race.api.ManasRace;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class TensuraRaceTags {
    public static final TagKey<ManasRace> HUMAN_LIKE = TagKey.create(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("manascore", "races")),
            ResourceLocation.fromNamespaceAndPath("tensura", "human_like"));
}
