// Stand-in for Tensura's IOtherworlder.
package io.github.jalrovia.tensura.entity.template.subclass;

import io.github.jalrovia.manascore.skill.api.ManasSkill;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public interface IOtherworlder {
    boolean shouldTarget(LivingEntity target);

    List<ManasSkill> getUniqueSkills();
}
