// Stand-in for Minecraft's Block: this flat world has no blocks to place.
package net.minecraft.world.level.block;

public class Block {
}
