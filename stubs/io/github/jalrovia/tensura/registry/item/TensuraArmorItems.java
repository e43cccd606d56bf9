// Stand-in for Tensura's armour items, as plain items.
package io.github.jalrovia.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class TensuraArmorItems {
    private static final DeferredRegister<Item> REGISTER = DeferredRegister.create("tensura", Registries.ITEM);
    public static final RegistrySupplier<Item> ARMORSAURUS_HELMET = item("armorsaurus_helmet");
    public static final RegistrySupplier<Item> ARMORSAURUS_CHESTPLATE = item("armorsaurus_chestplate");
    public static final RegistrySupplier<Item> ARMORSAURUS_LEGGINGS = item("armorsaurus_leggings");
    public static final RegistrySupplier<Item> ARMORSAURUS_BOOTS = item("armorsaurus_boots");

    private static RegistrySupplier<Item> item(String name) { return REGISTER.register(name, () -> new Item(new Item.Properties())); }

    public static void init() { REGISTER.register(); }
}
