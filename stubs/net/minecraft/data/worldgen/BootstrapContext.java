// Stand-in for Minecraft's BootstrapContext: takes the entries a data-pack registry's bootstrap registers.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

public interface BootstrapContext<T> {
    Holder.Reference<T> register(ResourceKey<T> key, T value);
}
