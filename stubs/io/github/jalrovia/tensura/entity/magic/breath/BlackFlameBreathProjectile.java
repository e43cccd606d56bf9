// Stand-in for Tensura's BlackFlameBreathProjectile.
package io.github.jalrovia.tensura.entity.magic.breath;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BlackFlameBreathProjectile extends BreathEntity {
    public BlackFlameBreathProjectile(Level level, LivingEntity owner) { super("black_flame_breath", level, owner); }
}
