// Stand-in for ManasCore's ManasSkill.
package io.github.jalrovia.manascore.skill.api;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ManasSkill {
    public ResourceLocation getRegistryName() { return BuiltInRegistries.registry(SkillAPI.SKILLS).getKey(this); }

    public int getMaxMastery() { return 100; }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }
}
