// Stand-in for Minecraft's PathType.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    WATER, WATER_BORDER, FENCE, TRAPDOOR, DANGER_FIRE, DANGER_TRAPDOOR
}
