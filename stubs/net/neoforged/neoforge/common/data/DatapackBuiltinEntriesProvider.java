// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: the given mods' entries of data-pack registries, written to data/<ns>/<registry ns>/<registry path>/<path>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    // entries are written field by field (snake_case), ids as strings
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ResourceLocation.class, (JsonSerializer<ResourceLocation>) (id, type, context) -> new JsonPrimitive(id.toString())).create();
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenCompose(provider -> CompletableFuture.allOf(builder.build().entrySet().stream()
                .filter(e -> modIds.contains(e.getKey().location().getNamespace()))
                .map(e -> {
                    ResourceLocation reg = e.getKey().registry();
                    String dir = reg.getNamespace().equals("minecraft") ? reg.getPath() : reg.getNamespace() + "/" + reg.getPath();
                    return DataProvider.saveStable(cache, GSON.toJsonTree(e.getValue()), output.createPathProvider(PackOutput.Target.DATA_PACK, dir).json(e.getKey().location()));
                }).toArray(CompletableFuture[]::new)));
    }
}
