// Stand-in for Tensura's AuraSlashProjectile.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AuraSlashProjectile extends TensuraProjectile {
    public AuraSlashProjectile(EntityType<? extends AuraSlashProjectile> type, Level level) {
        super(type, level);
    }

    public AuraSlashProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.AURA_SLASH.get(), level, owner);
    }
}
