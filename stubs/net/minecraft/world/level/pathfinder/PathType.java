// Stand-in for Minecraft's PathType.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    WALKABLE(0), WATER(8), WATER_BORDER(8), FENCE(-1), TRAPDOOR(0), DANGER_FIRE(8), DANGER_TRAPDOOR(0);

    private final float malus;

    PathType(float malus) { this.malus = malus; }

    public float getMalus() { return malus; }
}
