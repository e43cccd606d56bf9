// Stand-in for Tensura's TensuraMobEffects.
package io.github.jalrovia.tensura.registry.effect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.effect.template.TensuraMobEffect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TensuraMobEffects {
    private static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create("tensura", Registries.MOB_EFFECT);
    public static final RegistrySupplier<MobEffect> FEAR = register("fear", MobEffectCategory.HARMFUL);
    public static final RegistrySupplier<MobEffect> HAKI_COAT = register("haki_coat", MobEffectCategory.BENEFICIAL);
    public static final RegistrySupplier<MobEffect> INFECTION = register("infection", MobEffectCategory.HARMFUL);
    public static final RegistrySupplier<MobEffect> LUST_EMBRACEMENT = register("lust_embracement", MobEffectCategory.HARMFUL);
    public static final RegistrySupplier<MobEffect> MOVEMENT_INTERFERENCE = register("movement_interference", MobEffectCategory.HARMFUL);

    private static RegistrySupplier<MobEffect> register(String name, MobEffectCategory category) {
        return EFFECTS.register(name, () -> new TensuraMobEffect(category, 0));
    }

    public static Holder<MobEffect> getReference(RegistrySupplier<MobEffect> effect) { return effect; }

    public static void init() { EFFECTS.register(); }
}
