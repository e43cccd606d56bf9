// Stand-in for Tensura's SkillHelper.
package io.github.jalrovia.tensura.ability;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class SkillHelper {
    public static void knockBack(LivingEntity attacker, LivingEntity target, float strength) {
        double resisted = strength * (1 - Math.min(1, target.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE)));
        Vec3 away = target.position().subtract(attacker.position()).normalize().scale(resisted);
        target.setDeltaMovement(target.getDeltaMovement().add(away.x, 0, away.z));
    }
}
