// Stand-in for Tensura's WaterBladeProjectile.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class WaterBladeProjectile extends TensuraProjectile {
    public WaterBladeProjectile(EntityType<? extends WaterBladeProjectile> type, Level level) {
        super(type, level);
    }

    public WaterBladeProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.WATER_BLADE.get(), level, owner);
    }
}
