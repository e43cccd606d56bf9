// Stand-in for NeoForge's LanguageProvider: writes assets/<mod>/lang/<locale>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final ResourceLocation file;
    private final JsonObject data = new JsonObject();

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.file = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }

    protected abstract void addTranslations();

    @Override
    public void run() {
        addTranslations();
        // Writes even with no entries; NeoForge's skips an empty file.
        output.save("assets", "lang", file, data);
    }

    public void addItem(Supplier<? extends Item> key, String name) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(key.get());
        add("item." + id.getNamespace() + "." + id.getPath().replace('/', '.'), name);
    }

    /**
     * A repeated key overwrites here; NeoForge's throws on duplicate translation keys.
     */
    public void add(String key, String value) { data.addProperty(key, value); }
}
