// Stand-in for Tensura's TensuraParticleHelper: particles show nothing here.
package io.github.jalrovia.tensura.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class TensuraParticleHelper {
    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle) {}

    public static void addServerParticlesAroundSelf(Entity entity, ParticleOptions particle, double radius) {}

    public static void addServerAuraParticles(Entity entity, ParticleOptions particle, int count, double speed) {}

    public static void spawnServerParticles(Level level, ParticleOptions particle, double x, double y, double z) {}

    public static void spawnServerParticles(Level level, ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed, boolean force) {}
}
