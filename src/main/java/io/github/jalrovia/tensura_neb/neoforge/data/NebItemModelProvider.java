/*
 * Generates item model files for the tensura_neb namespace, giving each of the three spawn eggs
 * the standard spawn-egg model. The two weapons get no generated model here.
 */
package io.github.jalrovia.tensura_neb.neoforge.data;

import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NebItemModelProvider extends ItemModelProvider {
    public NebItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "tensura_neb", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // spawnEggItem parents each model on the shared spawn-egg template, so the egg's
        // appearance comes from its colours rather than its own texture.
        this.spawnEggItem(NebItems.RIMURU_SPAWN_EGG.get());
        this.spawnEggItem(NebItems.CARRION_SPAWN_EGG.get());
        this.spawnEggItem(NebItems.LUMINOUS_SPAWN_EGG.get());
    }
}
