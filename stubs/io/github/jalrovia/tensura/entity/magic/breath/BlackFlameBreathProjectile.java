// Stand-in for Tensura's BlackFlameBreathProjectile.
package io.github.jalrovia.tensura.entity.magic.breath;

import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class BlackFlameBreathProjectile extends BreathEntity {
    public BlackFlameBreathProjectile(EntityType<? extends BlackFlameBreathProjectile> type, Level level) {
        super(type, level);
    }

    public BlackFlameBreathProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.BLACK_FLAME_BREATH.get(), level, owner);
    }
}
