// Stand-in for Tensura's ParalysingBreathProjectile.
package io.github.jalrovia.tensura.entity.magic.breath;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ParalysingBreathProjectile extends BreathEntity {
    public ParalysingBreathProjectile(Level level, LivingEntity owner) { super("paralysing_breath", level, owner); }
}
