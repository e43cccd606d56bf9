// Stand-in for Minecraft's TagKey; membership is read as the game reads data packs, from data/<ns>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) {
        return values().contains(id);
    }

    public Set<ResourceLocation> values() {
        Set<ResourceLocation> values = LOADED.get(this);
        if (values != null) return values;
        values = new HashSet<>();
        ResourceLocation reg = registry.location();
        String dir = reg.getNamespace().equals("minecraft") ? reg.getPath() : reg.getNamespace() + "/" + reg.getPath();
        try {
            // All matching files on the classpath are merged and replace is ignored, while in
            // Minecraft a later pack with replace true drops earlier entries.
            Enumeration<URL> files = TagKey.class.getClassLoader().getResources("data/" + location.getNamespace() + "/tags/" + dir + "/" + location.getPath() + ".json");
            while (files.hasMoreElements()) {
                try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String v = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (v.startsWith("#")) values.addAll(new TagKey<>(registry, ResourceLocation.parse(v.substring(1))).values());
                        else values.add(ResourceLocation.parse(v));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        // Cached for the life of the JVM, so later tag reloads are not seen.
        LOADED.put(this, values);
        return values;
    }
}
