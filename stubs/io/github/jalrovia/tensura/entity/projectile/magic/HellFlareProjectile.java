// Stand-in for Tensura's HellFlareProjectile.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class HellFlareProjectile extends TensuraProjectile {
    private boolean limited;
    private int areaLife;
    private float areaRadius;

    public HellFlareProjectile(Level level, LivingEntity owner) { super("hell_flare", level, owner); }
}
