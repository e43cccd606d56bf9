// Stand-in for Minecraft's HolderLookup: its Provider, handed out and read by none.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
