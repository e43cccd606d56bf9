/*
 * Block-tag data-generation provider for the tensura_neb namespace whose addTags adds nothing, so
 * it contributes no block tag entries.
 */
package io.github.jalrovia.tensura_neb.neoforge.data;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NebBlockTagProvider extends BlockTagsProvider {
    /**
     * The file helper may be null, as the annotation allows, and is handed to the base class as
     * given.
     */
    public NebBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, completableFuture, "tensura_neb", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {

    }
}
