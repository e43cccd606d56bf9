// Stand-in for Tensura's TensuraParticleUtils: each particle is a plain one.
package io.github.jalrovia.tensura.particle;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.SimpleParticleType;

public class TensuraParticleUtils {
    private static final ParticleOptions PLAIN = new SimpleParticleType();

    public static ParticleOptions getBlackAura(float alpha, float size, float speed) { return PLAIN; }

    public static ParticleOptions getGoldAura(float alpha, float size, float speed) { return PLAIN; }

    public static ParticleOptions getBlackWave(float alpha, float size, float speed, boolean flat) { return PLAIN; }

    public static ParticleOptions getGoldWave(float alpha, float size, float speed, boolean flat) { return PLAIN; }

    public static ParticleOptions getRedWave(float alpha, float size, float speed, boolean flat) { return PLAIN; }

    public static ParticleOptions getColorlessSonic(float alpha, float size) { return PLAIN; }
}
