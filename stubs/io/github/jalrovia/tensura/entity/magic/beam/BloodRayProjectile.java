// Stand-in for Tensura's BloodRayProjectile.
package io.github.jalrovia.tensura.entity.magic.beam;

import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BloodRayProjectile extends BeamProjectile {
    public BloodRayProjectile(EntityType<? extends BloodRayProjectile> type, Level level) {
        super(type, level);
    }

    public BloodRayProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.BLOOD_RAY.get(), level, owner);
    }
}
