// Stand-in for Minecraft's TagsProvider: the tags addTags fills, written to data/<ns>/tags/<registry>.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<ResourceLocation, JsonArray> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<T> tag) { return new TagAppender(tags.computeIfAbsent(tag.location(), id -> new JsonArray())); }

    @Override
    public void run() {
        addTags(lookupProvider.join());
        // Uses only the registry path for the folder, while Minecraft's tag folder also holds the
        // namespace for registries outside minecraft.
        tags.forEach((id, values) -> output.save("data", "tags/" + registryKey.location().getPath(), id, Map.of("values", values)));
    }

    public class TagAppender {
        private final JsonArray values;

        private TagAppender(JsonArray values) { this.values = values; }

        @SafeVarargs
        public final TagAppender add(T... entries) {
            for (T entry : entries) values.add(BuiltInRegistries.registry(registryKey).getKey(entry).toString());
            return this;
        }
    }
}
