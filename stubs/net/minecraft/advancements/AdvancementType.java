// Stand-in for Minecraft's AdvancementType: an advancement's frame.
package net.minecraft.advancements;

public enum AdvancementType {
    CHALLENGE
}
