// Stand-in for Tensura's tool items.
package io.github.jalrovia.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.item.tool.custom.ArmorsaurusGauntletItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public class TensuraToolItems {
    private static final DeferredRegister<Item> REGISTER = DeferredRegister.create("tensura", Registries.ITEM);
    public static final RegistrySupplier<ArmorsaurusGauntletItem> ARMORSAURUS_GAUNTLET = REGISTER.register("armorsaurus_gauntlet", () -> new ArmorsaurusGauntletItem(new Item.Properties()));
    public static final RegistrySupplier<Item> STICKY_STEEL_WEB_CARTRIDGE = REGISTER.register("sticky_steel_web_cartridge", () -> new Item(new Item.Properties()));

    public static void init() { REGISTER.register(); }
}
