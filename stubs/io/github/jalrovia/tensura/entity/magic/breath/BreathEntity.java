// Stand-in for Tensura's BreathEntity: a breath that lasts its life.
package io.github.jalrovia.tensura.entity.magic.breath;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class BreathEntity extends TensuraProjectile {
    protected BreathEntity(EntityType<? extends BreathEntity> type, Level level) {
        super(type, level);
    }

    protected BreathEntity(EntityType<? extends BreathEntity> type, Level level, LivingEntity owner) {
        super(type, level, owner);
    }
}
