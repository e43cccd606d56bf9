// Stand-in for Tensura's base of its projectiles and magic entities.
package io.github.jalrovia.tensura.entity.projectile;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

@Getter
@Setter
public abstract class TensuraProjectile extends Projectile {
    private float damage, secondaryDamage, size;
    private double mpCost;
    private int life;
    private ManasSkillInstance skill;

    // Of the type registered as tensura:<id>; at the owner's eyes if it has one.
    @SuppressWarnings("unchecked")
    protected TensuraProjectile(String id, Level level, LivingEntity owner) {
        super((EntityType<? extends Projectile>) BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("tensura", id)), level);
        if (owner == null) return;
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    public ResourceKey<DamageType> getDamageType() { return DamageTypes.MOB_PROJECTILE; }

    public void shootToward(Entity target, float speed, float inaccuracy) {
        shootToward(target, new Vec3(0, target.getEyeHeight(), 0), speed, inaccuracy);
    }

    public void shootToward(Entity target, Vec3 offset, float speed, float inaccuracy) {
        Vec3 d = target.position().add(offset).subtract(position());
        shoot(d.x, d.y, d.z, speed, inaccuracy);
    }

    // Lives `life` ticks (0: until removed).
    @Override
    public void tick() {
        super.tick();
        if (life > 0 && tickCount >= life) discard();
    }

    @Override
    protected void onHitEntity(EntityHitResult hit) {
        hit.getEntity().hurt(new DamageSource(getDamageType(), this, getOwner()), damage);
    }
}
