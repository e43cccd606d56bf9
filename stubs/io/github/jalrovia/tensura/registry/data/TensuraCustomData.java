// Stand-in for Tensura's data-pack registries: their keys, and their entries read from data/*/tensura/<registry>/*.json on the classpath, as the game loads data packs.
package io.github.jalrovia.tensura.registry.data;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import io.github.jalrovia.tensura.data.existence.EntityExistenceData;
import io.github.jalrovia.tensura.data.existence.GearExistenceData;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TensuraCustomData {
    public static final ResourceKey<Registry<EntityExistenceData>> ENTITY_EXISTENCE = key("entity_existence");
    public static final ResourceKey<Registry<GearExistenceData>> GEAR_EXISTENCE = key("gear_existence");
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(ResourceLocation.class, (JsonDeserializer<ResourceLocation>) (json, type, context) -> ResourceLocation.parse(json.getAsString())).create();
    private static final Map<ResourceKey<?>, List<?>> LOADED = new ConcurrentHashMap<>();

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("tensura", name));
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> load(ResourceKey<Registry<T>> registry, Class<T> type) {
        return (List<T>) LOADED.computeIfAbsent(registry, k -> {
            String pattern = "[^/]+/" + registry.location().getNamespace() + "/" + registry.location().getPath() + "/.+\\.json";
            List<T> entries = new ArrayList<>();
            try {
                for (URL url : Collections.list(TensuraCustomData.class.getClassLoader().getResources("data"))) {
                    URI uri = url.toURI();
                    if (uri.getScheme().equals("jar")) {
                        try {
                            FileSystems.newFileSystem(uri, Map.of());
                        } catch (FileSystemAlreadyExistsException ignored) {
                            // opened by an earlier load
                        }
                    }
                    Path root = Path.of(uri);
                    try (Stream<Path> files = Files.walk(root)) {
                        for (Path file : files.filter(f -> root.relativize(f).toString().replace('\\', '/').matches(pattern)).sorted().toList()) {
                            try (Reader reader = Files.newBufferedReader(file)) {
                                entries.add(GSON.fromJson(reader, type));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            return entries;
        });
    }
}
