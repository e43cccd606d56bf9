// Stand-in for Tensura's CookSkill.
package io.github.jalrovia.tensura.ability.skill.unique;

import io.github.jalrovia.tensura.ability.TensuraSkill;

import net.minecraft.world.entity.LivingEntity;

public class CookSkill extends TensuraSkill {
    public static void removeCookedHP(LivingEntity entity) {}
}
