// Stand-in for Tensura's TensuraParticleTypes.
package io.github.jalrovia.tensura.registry.particle;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TensuraParticleTypes {
    private static final DeferredRegister<SimpleParticleType> REGISTER = DeferredRegister.create("tensura", ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("particle_type")));
    public static final RegistrySupplier<SimpleParticleType> LIGHTNING_SPARK = REGISTER.register("lightning_spark", SimpleParticleType::new),
            YELLOW_LIGHTNING_SPARK = REGISTER.register("yellow_lightning_spark", SimpleParticleType::new);

    public static void init() { REGISTER.register(); }
}
