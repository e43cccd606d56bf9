// Stand-in for Tensura's CoercionSkill.
package io.github.jalrovia.tensura.ability.skill.common;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.ability.TensuraSkill;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;

public class CoercionSkill extends TensuraSkill {
    public static final Config CONFIG = new Config();

    public DamageSource createSource(ManasSkillInstance instance, LivingEntity entity, ResourceKey<DamageType> type, float barrierBypass) {
        return new DamageSource(type, entity).tensura$setBarrierBypassLevel(barrierBypass);
    }

    public static class Config {
        public double epDifferenceMultiplier = 1;
        public int fearDuration = 200;
    }
}
