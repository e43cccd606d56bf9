// Stand-in for Tensura's TensuraDamageTypes.
package io.github.jalrovia.tensura.damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class TensuraDamageTypes {
    public static final ResourceKey<DamageType> AURA_BULLET = create("aura_bullet"), ENERGY_DRAIN = create("energy_drain"), HOLY_DAMAGE = create("holy_damage");

    public static DamageSource getEntityDamageSource(Level level, ResourceKey<DamageType> type, Entity entity) { return new DamageSource(type, entity); }

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("tensura", name));
    }
}
