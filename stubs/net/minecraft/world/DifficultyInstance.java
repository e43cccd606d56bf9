// Stand-in for Minecraft's DifficultyInstance: the world's local difficulty.
package net.minecraft.world;

public record DifficultyInstance(float getEffectiveDifficulty) {
}
