// Stand-in for Tensura's SolarBeamProjectile: a beam with a damage type of its own.
package io.github.jalrovia.tensura.entity.magic.beam;

import io.github.jalrovia.tensura.damage.TensuraDamageTypes;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SolarBeamProjectile extends BeamProjectile {
    public SolarBeamProjectile(EntityType<? extends SolarBeamProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    public ResourceKey<DamageType> getDamageType() { return TensuraDamageTypes.SOLAR_BEAM; }
}
