// Stand-in for Tensura's BlackLightningBolt: on its first tick hurts those within its radius but its owner, then is gone.
package io.github.jalrovia.tensura.entity.magic.lightning;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

@Getter
@Setter
public class BlackLightningBolt extends TensuraProjectile {
    private float radius;
    private int additionalVisual;

    public BlackLightningBolt(Level level, LivingEntity owner) { super("black_lightning_bolt", level, owner); }

    public void setTensuraDamage(float damage) { setDamage(damage); }

    @Override
    public void tick() {
        for (LivingEntity entity : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(radius), e -> e != getOwner())) onHitEntity(new EntityHitResult(entity));
        discard();
    }
}
