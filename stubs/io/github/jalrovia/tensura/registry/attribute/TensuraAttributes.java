// Stand-in for Tensura's TensuraAttributes.
package io.github.jalrovia.tensura.registry.attribute;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TensuraAttributes {
    public static final Holder<Attribute> MAX_SPIRITUAL_HEALTH = register("max_spiritual_health", 100);
    public static final Holder<Attribute> SPIRITUAL_HEALTH_REGENERATION = register("spiritual_health_regeneration", 0);
    public static final Holder<Attribute> PRESENCE_SENSE = register("presence_sense", 0);
    public static final Holder<Attribute> AURA_REGENERATION_MULTIPLIER = register("aura_regeneration_multiplier", 1);
    public static final Holder<Attribute> MAGICULE_REGENERATION_MULTIPLIER = register("magicule_regeneration_multiplier", 1);
    public static final Holder<Attribute> DODGE_NEGATE_CHANCE = register("dodge_negate_chance", 0);

    private static Holder<Attribute> register(String name, double defaultValue) {
        return Attributes.register(ResourceLocation.fromNamespaceAndPath("tensura", name), defaultValue);
    }
}
