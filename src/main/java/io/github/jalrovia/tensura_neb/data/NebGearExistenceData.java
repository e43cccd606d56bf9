/*
 * Registers gear existence entries for the mod's two weapons during data registry bootstrap. Each
 * entry is built from the library default for that item and keyed by the item's id.
 */
package io.github.jalrovia.tensura_neb.data;

import io.github.jalrovia.tensura.data.existence.GearExistenceData;
import io.github.jalrovia.tensura.registry.data.TensuraCustomData;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class NebGearExistenceData {
    public static void bootstrap(BootstrapContext<GearExistenceData> context) {
        register(context, GearExistenceData.getDefault(NebItems.NIGHT_ROSE.getId(), 500000, 600000));
        register(context, GearExistenceData.getDefault(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.getId(), 300000, 400000));
    }

    public static void register(BootstrapContext<GearExistenceData> context, GearExistenceData data) {
        // The key is the item id placed in the GEAR_EXISTENCE registry, so each entry is named
        // after its item in the mod's namespace. The two numbers given to getDefault above are
        // passed through unchanged.
        context.register(ResourceKey.create(TensuraCustomData.GEAR_EXISTENCE, data.item()), data);
    }
}
