/*
 * Data-generation provider that writes datapack entries for Tensura's entity-existence and
 * gear-existence registries, filled by two bootstrap methods. Output is limited to the tensura_neb
 * and minecraft namespaces.
 */
package io.github.jalrovia.tensura_neb.neoforge.data;

import io.github.jalrovia.tensura.registry.data.TensuraCustomData;
import io.github.jalrovia.tensura_neb.data.NebEntityExistenceData;
import io.github.jalrovia.tensura_neb.data.NebGearExistenceData;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public class NebRegistryProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each add pairs a registry key with the bootstrap that registers this mod's entries when data
     * generation builds the registry set.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(TensuraCustomData.ENTITY_EXISTENCE, NebEntityExistenceData::bootstrap)
            .add(TensuraCustomData.GEAR_EXISTENCE, NebGearExistenceData::bootstrap);

    public NebRegistryProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, BUILDER, Set.of("tensura_neb", "minecraft"));
    }
}
