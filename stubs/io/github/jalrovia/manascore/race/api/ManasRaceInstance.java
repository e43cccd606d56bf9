// Stand-in for ManasCore's ManasRaceInstance.
package io.github.jalrovia.manascore.race.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record ManasRaceInstance(ResourceLocation race) {
    public boolean is(TagKey<ManasRace> tag) { return tag.contains(race); }
}
