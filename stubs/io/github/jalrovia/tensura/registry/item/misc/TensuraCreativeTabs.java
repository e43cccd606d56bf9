// Stand-in for Tensura's creative tabs.
package io.github.jalrovia.tensura.registry.item.misc;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

public class TensuraCreativeTabs {
    private static final DeferredRegister<CreativeModeTab> REGISTER = DeferredRegister.create("tensura", ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("creative_mode_tab")));
    public static final RegistrySupplier<CreativeModeTab> GEARS = tab("gears");
    public static final RegistrySupplier<CreativeModeTab> SPAWN_EGG = tab("spawn_eggs");

    private static RegistrySupplier<CreativeModeTab> tab(String name) { return REGISTER.register(name, () -> new CreativeModeTab(Component.translatable("itemGroup.tensura." + name))); }

    public static void init() { REGISTER.register(); }
}
