// Stand-in for Tensura's tags: its mob effect tags.
package io.github.jalrovia.tensura.data;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;

public class TensuraTags {
    public static class MobEffects {
        public static final TagKey<MobEffect> IGNORE_ANTI_MAGICULE = tag("ignore_anti_magicule");
        public static final TagKey<MobEffect> SKILL_BUFF = tag("skill_buff");
        public static final TagKey<MobEffect> AFFECTED_BY_ANTI_SKILL = tag("affected_by_anti_skill");

        private static TagKey<MobEffect> tag(String name) { return TagKey.create(Registries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath("tensura", name)); }
    }
}
