// Stand-in for Tensura's BloodRayProjectile.
package io.github.jalrovia.tensura.entity.magic.beam;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BloodRayProjectile extends BeamProjectile {
    public BloodRayProjectile(Level level, LivingEntity owner) { super("blood_ray", level, owner); }
}
