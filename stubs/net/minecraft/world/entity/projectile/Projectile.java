// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.manascore.skill.api.EntityEvents;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.getUUID();
    }

    public Entity getOwner() {
        if (cachedOwner == null && ownerUUID != null && level() instanceof ServerLevel level) cachedOwner = level.getEntity(ownerUUID);
        return cachedOwner;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        // Ignores inaccuracy and rotation; Minecraft's adds random spread scaled by inaccuracy and
        // turns to face the motion.
        setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
    }

    /** The engine's report of this projectile hitting an entity: the impact event first, then the hit unless it was passed. */
    public void hitEntity(Entity target) {
        EntityHitResult hit = new EntityHitResult(target);
        Changeable<EntityEvents.ProjectileHitResult> result = Changeable.of(EntityEvents.ProjectileHitResult.DEFAULT);
        EntityEvents.PROJECTILE_HIT.invoker().hit(hit, this, Changeable.of(ProjectileDeflection.NONE), result);
        if (result.get() != EntityEvents.ProjectileHitResult.PASS) onHitEntity(hit);
    }

    protected void onHitEntity(EntityHitResult hit) {}

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        // Only the owner is saved; Minecraft's also saves whether the projectile left its owner
        // and was shot.
        if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Owner")) ownerUUID = tag.getUUID("Owner");
    }
}
