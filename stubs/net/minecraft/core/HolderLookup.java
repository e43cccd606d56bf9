// Stand-in for Minecraft's HolderLookup: only its Provider, which the data run hands to providers and none of them reads.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
