// Stand-in for Tensura's WaterBladeProjectile.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WaterBladeProjectile extends TensuraProjectile {
    public WaterBladeProjectile(Level level, LivingEntity owner) { super("water_blade", level, owner); }
}
