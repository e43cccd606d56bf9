// Stand-in for Minecraft's ProjectileDeflection.
package net.minecraft.world.entity.projectile;

public interface ProjectileDeflection {
    ProjectileDeflection NONE = () -> {};

    void deflect();
}
