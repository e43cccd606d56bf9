// Stand-in for Tensura's AuraBulletProjectile.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@Getter
@Setter
public class AuraBulletProjectile extends TensuraProjectile {
    private float speed, explosionRadius;
    private int color;
    private double apCost;

    public AuraBulletProjectile(Level level, LivingEntity owner) { super("aura_bullet", level, owner); }

    public void shootFromRot(Vec3 direction) { setDeltaMovement(direction.normalize().scale(speed)); }

    @Override
    public ResourceKey<DamageType> getDamageType() { return TensuraDamageTypes.AURA_BULLET; }
}
