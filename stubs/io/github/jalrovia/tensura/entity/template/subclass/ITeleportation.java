// Stand-in for Tensura's ITeleportation.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public interface ITeleportation {
    default boolean shouldBroadcastTeleport() { return true; }

    default SoundEvent getTeleportSound() { return null; }

    /** Moves the entity toward the target by at most the distance, stopping short of the target. */
    default boolean teleportTowards(LivingEntity entity, Entity target, double distance) {
        Vec3 toTarget = target.position().subtract(entity.position());
        double step = Math.min(distance, Math.max(0, toTarget.length() - (entity.getBbWidth() + target.getBbWidth()) / 2 - 1));
        Vec3 pos = entity.position().add(toTarget.normalize().scale(step));
        return randomTeleport(entity, pos.x, target.getY(), pos.z, shouldBroadcastTeleport());
    }

    /**
     * This stub always succeeds and ignores broadcastTeleport, while LivingEntity.randomTeleport
     * can fail.
     */
    default boolean randomTeleport(LivingEntity entity, double x, double y, double z, boolean broadcastTeleport) {
        entity.setPos(x, y, z);
        return true;
    }
}
