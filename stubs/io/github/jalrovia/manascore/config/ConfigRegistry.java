// Stand-in for ManasCore's ConfigRegistry.
package io.github.jalrovia.manascore.config;

import io.github.jalrovia.manascore.config.api.Comment;
import io.github.jalrovia.manascore.config.api.ManasConfig;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ConfigRegistry {
    private static final Map<Class<?>, ManasConfig> CONFIGS = new HashMap<>();
    private static Path configDir = Path.of("config");

    public static void setConfigDir(Path dir) { configDir = dir; }

    public static Path getFile(ManasConfig config) { return configDir.resolve(config.getFileName()); }

    public static <T extends ManasConfig> void registerConfig(T config) {
        Path file = getFile(config);
        try {
            if (Files.exists(file)) read(config, file);
            else {
                Files.createDirectories(file.getParent());
                Files.writeString(file, write(config));
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot load config " + file, e);
        }
        CONFIGS.put(config.getClass(), config);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ManasConfig> T getConfig(Class<T> type) { return (T) CONFIGS.get(type); }

    private static String write(ManasConfig config) throws IllegalAccessException {
        StringBuilder out = new StringBuilder();
        for (Field field : config.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            Comment comment = field.getAnnotation(Comment.class);
            if (comment != null) out.append("# ").append(comment.value()).append('\n');
            out.append(field.getName()).append(" = ").append(field.get(config)).append("\n\n");
        }
        return out.toString();
    }

    private static void read(ManasConfig config, Path file) throws IOException, IllegalAccessException {
        for (String line : Files.readAllLines(file)) {
            int eq = line.indexOf('=');
            if (line.isBlank() || line.startsWith("#") || eq < 0) continue;
            Field field;
            try {
                field = config.getClass().getField(line.substring(0, eq).trim());
            } catch (NoSuchFieldException e) {
                continue;
            }
            String value = line.substring(eq + 1).trim();
            Class<?> type = field.getType();
            field.set(config, type == int.class ? Integer.parseInt(value) : type == double.class ? Double.parseDouble(value)
                    : type == float.class ? Float.parseFloat(value) : type == boolean.class ? Boolean.parseBoolean(value) : value);
        }
    }
}
