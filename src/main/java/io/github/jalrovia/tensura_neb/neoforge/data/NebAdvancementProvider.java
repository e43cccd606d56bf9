/*
 * Data-generation provider that writes advancement files, taking every definition from a single
 * NebAdvancementGenerator and passing the output, registry lookup and file helper straight to the
 * NeoForge base class.
 */
package io.github.jalrovia.tensura_neb.neoforge.data;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NebAdvancementProvider extends AdvancementProvider {
    public NebAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper) {
        super(output, registries, existingFileHelper, List.of(new NebAdvancementGenerator()));
    }
}
