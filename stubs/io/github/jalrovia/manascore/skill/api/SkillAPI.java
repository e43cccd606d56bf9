// Stand-in for ManasCore's SkillAPI.
package io.github.jalrovia.manascore.skill.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class SkillAPI {
    public static final ResourceKey<Registry<ManasSkill>> SKILLS = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("manascore", "skills"));
    private static final Map<LivingEntity, Skills> STORAGE = new WeakHashMap<>();

    public static synchronized Skills getSkillsFrom(LivingEntity entity) {
        return STORAGE.computeIfAbsent(entity, e -> new Skills());
    }
}
