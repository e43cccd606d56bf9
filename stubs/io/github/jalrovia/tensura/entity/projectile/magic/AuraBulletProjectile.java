// Stand-in for Tensura's AuraBulletProjectile: deals aura-bullet damage.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@Getter
@Setter
public class AuraBulletProjectile extends TensuraProjectile {
    private float speed, explosionRadius;
    private int color;
    private double apCost;

    public AuraBulletProjectile(EntityType<? extends AuraBulletProjectile> type, Level level) {
        super(type, level);
    }

    public AuraBulletProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.AURA_BULLET.get(), level, owner);
    }

    // Sets the motion along the direction at the bullet's speed.
    public void shootFromRot(Vec3 direction) {
        setDeltaMovement(direction.normalize().scale(speed));
    }

    @Override
    public ResourceKey<DamageType> getDamageType() { return TensuraDamageTypes.AURA_BULLET; }
}
