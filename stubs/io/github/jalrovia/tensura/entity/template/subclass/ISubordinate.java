// Stand-in for Tensura's ISubordinate.
package io.github.jalrovia.tensura.entity.template.subclass;

import net.minecraft.world.entity.LivingEntity;

public interface ISubordinate {
    default boolean shouldStopTarget(LivingEntity entity, LivingEntity target) {
        return !target.isAlive() || target == entity || entity.isAlliedTo(target) || target.isAlliedTo(entity);
    }
}
