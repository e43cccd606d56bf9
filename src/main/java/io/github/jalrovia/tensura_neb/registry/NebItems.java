/*
 * Declares two custom items and three spawn eggs under the tensura_neb namespace through one
 * deferred register, which init submits. Each spawn egg supplier reads an entity type from
 * NebEntityTypes, so that type has to exist by the time the supplier runs. NebRegistry submits the
 * entity register before this one.
 */
package io.github.jalrovia.tensura_neb.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.jalrovia.tensura_neb.item.NightRoseItem;
import io.github.jalrovia.tensura_neb.item.WhiteTigerAzureDragonHalberdItem;

import java.awt.Color;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public class NebItems {
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create("tensura_neb", Registries.ITEM);

    /**
     * Each of these two item classes is created through its no-argument constructor.
     */
    public static final RegistrySupplier<NightRoseItem> NIGHT_ROSE = ITEMS.register("night_rose", NightRoseItem::new);
    public static final RegistrySupplier<WhiteTigerAzureDragonHalberdItem> WHITE_TIGER_AZURE_DRAGON_HALBERD = ITEMS.register("white_tiger_azure_dragon_halberd", WhiteTigerAzureDragonHalberdItem::new);

    /**
     * Each Color packs into an opaque ARGB int. For example, (190, 224, 235) gives 0xFFBEE0EB. The
     * first colour is the egg's base and the second is its spots. The item is placed in the shared
     * spawn egg creative tab.
     */
    public static final RegistrySupplier<Item> RIMURU_SPAWN_EGG = ITEMS.register("rimuru_ogre_fight_spawn_egg",
            () -> new SpawnEggItem(NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                    new Color(190, 224, 235).getRGB(), new Color(55, 81, 126).getRGB(), new Item.Properties().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));

    public static final RegistrySupplier<Item> CARRION_SPAWN_EGG = ITEMS.register("carrion_spawn_egg",
            () -> new SpawnEggItem(NebEntityTypes.CARRION.get(),
                    new Color(226, 223, 217).getRGB(), new Color(196, 158, 89).getRGB(), new Item.Properties().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));

    public static final RegistrySupplier<Item> LUMINOUS_SPAWN_EGG = ITEMS.register("luminous_valentine_spawn_egg",
            () -> new SpawnEggItem(NebEntityTypes.LUMINOUS_VALENTINE.get(),
                    new Color(176, 185, 203).getRGB(), new Color(49, 50, 55).getRGB(), new Item.Properties().arch$tab(TensuraCreativeTabs.SPAWN_EGG)));

    /**
     * Call this once during setup. None of the items above exists before it runs.
     */
    public static void init() {
        ITEMS.register();
    }
}
