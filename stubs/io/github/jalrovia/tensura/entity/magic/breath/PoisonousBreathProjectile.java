// Stand-in for Tensura's PoisonousBreathProjectile.
package io.github.jalrovia.tensura.entity.magic.breath;

import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PoisonousBreathProjectile extends BreathEntity {
    public PoisonousBreathProjectile(EntityType<? extends PoisonousBreathProjectile> type, Level level) {
        super(type, level);
    }

    public PoisonousBreathProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.POISONOUS_BREATH.get(), level, owner);
    }
}
