// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

/**
 * Each type here is a bare object, registered in no registry, unlike Minecraft's.
 */
public class ParticleTypes {
    public static final SimpleParticleType SQUID_INK = new SimpleParticleType();
    public static final SimpleParticleType EXPLOSION = new SimpleParticleType();
    public static final SimpleParticleType EXPLOSION_EMITTER = new SimpleParticleType();
    public static final SimpleParticleType SWEEP_ATTACK = new SimpleParticleType();
    public static final SimpleParticleType ELECTRIC_SPARK = new SimpleParticleType();
    public static final SimpleParticleType END_ROD = new SimpleParticleType();
    public static final SimpleParticleType HEART = new SimpleParticleType();
    public static final SimpleParticleType DAMAGE_INDICATOR = new SimpleParticleType();
    public static final SimpleParticleType COMPOSTER = new SimpleParticleType();
}
