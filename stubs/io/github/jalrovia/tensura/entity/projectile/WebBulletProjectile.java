// Stand-in for Tensura's WebBulletProjectile.
package io.github.jalrovia.tensura.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WebBulletProjectile extends TensuraProjectile {
    public WebBulletProjectile(Level level, LivingEntity owner, boolean mobShot, ItemStack cartridge) { super("web_bullet", level, owner); }
}
