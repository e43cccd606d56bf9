// Stand-in for Tensura's ParalysingBreathProjectile.
package io.github.jalrovia.tensura.entity.magic.breath;

import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ParalysingBreathProjectile extends BreathEntity {
    public ParalysingBreathProjectile(EntityType<? extends ParalysingBreathProjectile> type, Level level) {
        super(type, level);
    }

    public ParalysingBreathProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.PARALYSING_BREATH.get(), level, owner);
    }
}
