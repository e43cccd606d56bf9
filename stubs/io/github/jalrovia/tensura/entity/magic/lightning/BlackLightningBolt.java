// Stand-in for Tensura's BlackLightningBolt: strikes on its first tick, hurting the living entities within its radius but its owner, then is gone.
package io.github.jalrovia.tensura.entity.magic.lightning;

import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class BlackLightningBolt extends TensuraProjectile {
    private float radius;
    private int additionalVisual;

    public BlackLightningBolt(EntityType<? extends BlackLightningBolt> type, Level level) {
        super(type, level);
    }

    public BlackLightningBolt(Level level, LivingEntity owner) {
        super(MiscEntityTypes.BLACK_LIGHTNING_BOLT.get(), level, owner);
    }

    public void setTensuraDamage(float damage) { setDamage(damage); }

    @Override
    public ResourceKey<DamageType> getDamageType() { return TensuraDamageTypes.BLACK_LIGHTNING; }

    @Override
    public void tick() {
        super.tick();
        if (level().isClientSide()) return;
        DamageSource source = new DamageSource(getDamageType(), this, getOwner());
        for (LivingEntity entity : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(radius), e -> e != getOwner()))
            entity.hurt(source, getDamage());
        discard();
    }
}
