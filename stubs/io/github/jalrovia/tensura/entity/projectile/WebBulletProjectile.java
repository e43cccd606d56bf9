// Stand-in for Tensura's WebBulletProjectile: a web bullet shot from a cartridge.
package io.github.jalrovia.tensura.entity.projectile;

import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WebBulletProjectile extends TensuraProjectile {
    public WebBulletProjectile(EntityType<? extends WebBulletProjectile> type, Level level) {
        super(type, level);
    }

    public WebBulletProjectile(Level level, LivingEntity owner, boolean mobShot, ItemStack cartridge) {
        super(MiscEntityTypes.WEB_BULLET.get(), level, owner);
    }
}
