// Stand-in for Tensura's AuraSlashProjectile.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class AuraSlashProjectile extends TensuraProjectile {
    public AuraSlashProjectile(Level level, LivingEntity owner) { super("aura_slash", level, owner); }
}
