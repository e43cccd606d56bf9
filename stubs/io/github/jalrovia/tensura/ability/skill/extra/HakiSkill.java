// Stand-in for Tensura's HakiSkill.
package io.github.jalrovia.tensura.ability.skill.extra;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.TensuraSkill;

import net.minecraft.world.entity.LivingEntity;

public class HakiSkill extends TensuraSkill {
    public static void hakiPush(LivingEntity target, LivingEntity user, ManasSkillInstance instance, int level) {
        SkillHelper.knockBack(user, target, 0.5F + level * 0.1F);
    }
}
