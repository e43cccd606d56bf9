// Stand-in for Tensura's TensuraSoundEvents.
package io.github.jalrovia.tensura.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class TensuraSoundEvents {
    private static final DeferredRegister<SoundEvent> REGISTER = DeferredRegister.create("tensura", ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("sound_event")));
    public static final RegistrySupplier<SoundEvent>
            BARRIER_BREAK = register("barrier_break"),
            BLOOD_RAY = register("blood_ray"),
            BREATH_FIRE = register("breath_fire"),
            BREATH_POISON = register("breath_poison"),
            CAST_DARK = register("cast_dark"),
            CAST_FIRE = register("cast_fire"),
            CAST_ICE = register("cast_ice"),
            CAST_LIGHT = register("cast_light"),
            CAST_LIGHTNING = register("cast_lightning"),
            CAST_WATER = register("cast_water"),
            COERCION = register("coercion"),
            DEFENCE_ACTIVATE = register("defence_activate"),
            GENERIC_CAST = register("generic_cast"),
            GENERIC_HEAL = register("generic_heal"),
            INSTANT_MOVE = register("instant_move"),
            TRANSFORM_BEAST = register("transform_beast");

    private static RegistrySupplier<SoundEvent> register(String name) {
        return REGISTER.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("tensura", name)));
    }

    public static void init() { REGISTER.register(); }
}
