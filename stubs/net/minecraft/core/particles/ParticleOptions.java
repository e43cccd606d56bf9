// Stand-in for Minecraft's ParticleOptions: particles show nothing here.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
