// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) { values.put(key, tag); }

    public void putBoolean(String key, boolean v) { values.put(key, v); }

    public void putInt(String key, int v) { values.put(key, v); }

    public void putFloat(String key, float v) { values.put(key, v); }

    public void putDouble(String key, double v) { values.put(key, v); }

    public void putString(String key, String v) { values.put(key, v); }

    /**
     * Keeps the UUID object, while Minecraft stores it as an array of four ints.
     */
    public void putUUID(String key, UUID v) { values.put(key, v); }

    public boolean contains(String key) { return values.containsKey(key); }

    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }

    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    public float getFloat(String key) { return values.get(key) instanceof Number n ? n.floatValue() : 0; }

    public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }

    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }

    public UUID getUUID(String key) { return (UUID) values.get(key); }

    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("{");
        // Prints plain Java values, so a boolean reads true and a float lacks the f suffix that
        // Minecraft's SNBT adds.
        values.forEach((k, v) -> b.append(b.length() > 1 ? ", " : "").append(k).append(": ").append(v instanceof String ? "\"" + v + "\"" : v));
        return b.append("}").toString();
    }
}
