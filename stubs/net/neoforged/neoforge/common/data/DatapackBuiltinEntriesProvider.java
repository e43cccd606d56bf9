// Stand-in for NeoForge's DatapackBuiltinEntriesProvider: the given mods' data-pack registry entries, written to data/<ns>/<registry>.
package net.neoforged.neoforge.common.data;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() {
        builder.build().forEach((key, value) -> {
            // Always prefixes the registry namespace; NeoForge omits it for minecraft registries.
            if (modIds.contains(key.location().getNamespace()))
                output.save("data", key.registry().getNamespace() + "/" + key.registry().getPath(), key.location(), value);
        });
    }
}
