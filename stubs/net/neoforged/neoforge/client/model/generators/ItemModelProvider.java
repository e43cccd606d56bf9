// Stand-in for NeoForge's ItemModelProvider: the item models registerModels makes, written to assets/<mod>/models/item.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
    }

    protected abstract void registerModels();

    public void spawnEggItem(Item item) {
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/template_spawn_egg");
        models.put(BuiltInRegistries.ITEM.getKey(item), model);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerModels();
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models/item");
        return CompletableFuture.allOf(models.entrySet().stream().map(e -> DataProvider.saveStable(cache, e.getValue(), paths.json(e.getKey()))).toArray(CompletableFuture[]::new));
    }
}
