// Stand-in for Minecraft's Criterion: its trigger and conditions as JSON.
package net.minecraft.advancements;

import com.google.gson.JsonElement;

public record Criterion(JsonElement json) {
}
