// Stand-in for Tensura's entity type tags.
package io.github.jalrovia.tensura.data;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;

public class TensuraEntityTags {
    public static final TagKey<EntityType<?>> CLONES = tag("clones");
    public static final TagKey<EntityType<?>> SLIME_WALKABLE_MOBS = tag("slime_walkable_mobs");
    public static final TagKey<EntityType<?>> MONSTER = tag("monster");
    public static final TagKey<EntityType<?>> SLIMES = tag("slimes");
    public static final TagKey<EntityType<?>> HINATA_NEUTRAL = tag("hinata_neutral");
    public static final TagKey<EntityType<?>> SPIRITUAL = tag("spiritual");
    public static final TagKey<EntityType<?>> HERO_BOSS = tag("hero_boss");
    public static final TagKey<EntityType<?>> NO_FEAR = tag("no_fear");
    public static final TagKey<EntityType<?>> FULL_GRAVITY_CONTROL = tag("full_gravity_control");
    public static final TagKey<EntityType<?>> NO_MIND_CONTROL = tag("no_mind_control");
    public static final TagKey<EntityType<?>> NON_LIVING = tag("non_living");
    public static final TagKey<EntityType<?>> NO_POSSESSION = tag("no_possession");
    public static final TagKey<EntityType<?>> NO_SYNTHESISE = tag("no_synthesise");
    public static final TagKey<EntityType<?>> NO_ENERGY_DRAIN = tag("no_energy_drain");
    public static final TagKey<EntityType<?>> NO_SPIRITUAL_DAMAGE = tag("no_spiritual_damage");
    public static final TagKey<EntityType<?>> NO_BLOOD = tag("no_blood");

    private static TagKey<EntityType<?>> tag(String name) { return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("tensura", name)); }
}
