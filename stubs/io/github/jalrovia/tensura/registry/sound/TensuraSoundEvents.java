// Stand-in for Tensura's TensuraSoundEvents: the sounds the code names (sounds play nothing here).
package io.github.jalrovia.tensura.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class TensuraSoundEvents {
    private static final DeferredRegister<SoundEvent> REGISTER = DeferredRegister.create("tensura", ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("sound_event")));
    public static final RegistrySupplier<SoundEvent> BARRIER_BREAK = register("barrier_break");
    public static final RegistrySupplier<SoundEvent> BLOOD_RAY = register("blood_ray");
    public static final RegistrySupplier<SoundEvent> BREATH_FIRE = register("breath_fire");
    public static final RegistrySupplier<SoundEvent> BREATH_POISON = register("breath_poison");
    public static final RegistrySupplier<SoundEvent> CAST_DARK = register("cast_dark");
    public static final RegistrySupplier<SoundEvent> CAST_FIRE = register("cast_fire");
    public static final RegistrySupplier<SoundEvent> CAST_ICE = register("cast_ice");
    public static final RegistrySupplier<SoundEvent> CAST_LIGHT = register("cast_light");
    public static final RegistrySupplier<SoundEvent> CAST_LIGHTNING = register("cast_lightning");
    public static final RegistrySupplier<SoundEvent> CAST_WATER = register("cast_water");
    public static final RegistrySupplier<SoundEvent> COERCION = register("coercion");
    public static final RegistrySupplier<SoundEvent> DEFENCE_ACTIVATE = register("defence_activate");
    public static final RegistrySupplier<SoundEvent> GENERIC_CAST = register("generic_cast");
    public static final RegistrySupplier<SoundEvent> GENERIC_HEAL = register("generic_heal");
    public static final RegistrySupplier<SoundEvent> INSTANT_MOVE = register("instant_move");
    public static final RegistrySupplier<SoundEvent> TRANSFORM_BEAST = register("transform_beast");

    private static RegistrySupplier<SoundEvent> register(String name) {
        return REGISTER.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("tensura", name)));
    }

    public static void init() { REGISTER.register(); }
}
