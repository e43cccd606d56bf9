// Stand-in for Tensura's base of its projectiles and magic entities: owned, keeps what it is given, lives `life` ticks (0: until removed), hurts what it is told it hit.
package io.github.jalrovia.tensura.entity.projectile;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.resources.ResourceKey;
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

    protected TensuraProjectile(EntityType<? extends TensuraProjectile> type, Level level) {
        super(type, level);
    }

    // Shot from the owner's eyes, as the game's projectiles are.
    protected TensuraProjectile(EntityType<? extends TensuraProjectile> type, Level level, LivingEntity owner) {
        this(type, level);
        setOwner(owner);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
    }

    public ResourceKey<DamageType> getDamageType() { return DamageTypes.MOB_PROJECTILE; }

    public void shootToward(Entity target, float speed, float inaccuracy) {
        shootToward(target, new Vec3(0, target.getEyeHeight(), 0), speed, inaccuracy);
    }

    // Aims at the target's position plus the offset.
    public void shootToward(Entity target, Vec3 offset, float speed, float inaccuracy) {
        Vec3 d = target.position().add(offset).subtract(position());
        shoot(d.x, d.y, d.z, speed, inaccuracy);
    }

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
