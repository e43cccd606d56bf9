// Stand-in for Tensura's MiscEntityTypes.
package io.github.jalrovia.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MiscEntityTypes {
    private static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create("tensura", Registries.ENTITY_TYPE);
    public static final RegistrySupplier<EntityType<SolarBeamProjectile>> SOLAR_BEAM = REGISTER.register("solar_beam",
            () -> EntityType.Builder.<SolarBeamProjectile>of((type, level) -> new SolarBeamProjectile(level, null), MobCategory.MISC).build("solar_beam"));

    // The other kinds are made only by their constructors, which find their type by its name.
    static {
        for (String name : List.of("water_blade", "ice_lance", "hell_flare", "aura_bullet", "aura_slash", "web_bullet", "paralysing_breath", "poisonous_breath",
                "black_flame_breath", "black_lightning_bolt", "blood_ray", "disintegration", "death_blessing", "shadow_bind_hands", "magic_circle"))
            REGISTER.register(name, () -> EntityType.Builder.of((type, level) -> { throw new UnsupportedOperationException(name); }, MobCategory.MISC).build(name));
    }

    public static void init() { REGISTER.register(); }
}
