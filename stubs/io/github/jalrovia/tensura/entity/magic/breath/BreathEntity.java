// Stand-in for Tensura's BreathEntity.
package io.github.jalrovia.tensura.entity.magic.breath;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class BreathEntity extends TensuraProjectile {
    protected BreathEntity(String id, Level level, LivingEntity owner) { super(id, level, owner); }
}
