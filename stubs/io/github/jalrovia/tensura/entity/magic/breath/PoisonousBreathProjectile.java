// Stand-in for Tensura's PoisonousBreathProjectile.
package io.github.jalrovia.tensura.entity.magic.breath;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PoisonousBreathProjectile extends BreathEntity {
    public PoisonousBreathProjectile(Level level, LivingEntity owner) { super("poisonous_breath", level, owner); }
}
