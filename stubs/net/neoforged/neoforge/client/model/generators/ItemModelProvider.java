// Stand-in for NeoForge's ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;

    /**
     * Ignores the helper, so referenced textures are never checked, unlike NeoForge's.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; }

    protected abstract void registerModels();

    @Override
    public void run() { registerModels(); }

    public void spawnEggItem(Item item) { output.save("assets", "models/item", BuiltInRegistries.ITEM.getKey(item), Map.of("parent", "minecraft:item/template_spawn_egg")); }
}
