// Stand-in for Tensura's IceLanceProjectile.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class IceLanceProjectile extends TensuraProjectile {
    private float hitRadius;

    public IceLanceProjectile(Level level, LivingEntity owner) { super("ice_lance", level, owner); }
}
