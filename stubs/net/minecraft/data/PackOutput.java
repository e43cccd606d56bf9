// Stand-in for Minecraft's PackOutput: the data run's output folder.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }

    // writes <pack>/<namespace>/<kind>/<path>.json, pack being data or assets
    public void save(String pack, String kind, ResourceLocation id, Object value) {
        Path path = outputFolder.resolve(pack + "/" + id.getNamespace() + "/" + kind + "/" + id.getPath() + ".json");
        try {
            Files.createDirectories(path.getParent());
            // Writes straight to disk, while Minecraft writes through a CachedOutput that skips
            // unchanged files.
            Files.writeString(path, DataProvider.GSON.toJson(value) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
