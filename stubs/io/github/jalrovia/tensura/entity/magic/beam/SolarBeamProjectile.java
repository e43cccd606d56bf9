// Stand-in for Tensura's SolarBeamProjectile.
package io.github.jalrovia.tensura.entity.magic.beam;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SolarBeamProjectile extends BeamProjectile {
    public SolarBeamProjectile(Level level, LivingEntity owner) { super("solar_beam", level, owner); }

    // Declared here for the mod's mixin to change.
    @Override
    public ResourceKey<DamageType> getDamageType() { return super.getDamageType(); }
}
