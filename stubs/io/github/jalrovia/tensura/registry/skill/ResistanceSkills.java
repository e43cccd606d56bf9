// Stand-in for Tensura's ResistanceSkills: the resistance skills this mod names.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class ResistanceSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> ABNORMAL_CONDITION_RESISTANCE = skill("abnormal_condition_resistance"),
            COLD_NULLIFICATION = skill("cold_nullification"),
            COLD_RESISTANCE = skill("cold_resistance"),
            CORROSION_NULLIFICATION = skill("corrosion_nullification"),
            CORROSION_RESISTANCE = skill("corrosion_resistance"),
            DARKNESS_ATTACK_NULLIFICATION = skill("darkness_attack_nullification"),
            DARKNESS_ATTACK_RESISTANCE = skill("darkness_attack_resistance"),
            EARTH_ATTACK_NULLIFICATION = skill("earth_attack_nullification"),
            EARTH_ATTACK_RESISTANCE = skill("earth_attack_resistance"),
            ELECTRICITY_NULLIFICATION = skill("electricity_nullification"),
            ELECTRICITY_RESISTANCE = skill("electricity_resistance"),
            FLAME_ATTACK_NULLIFICATION = skill("flame_attack_nullification"),
            FLAME_ATTACK_RESISTANCE = skill("flame_attack_resistance"),
            GRAVITY_ATTACK_NULLIFICATION = skill("gravity_attack_nullification"),
            GRAVITY_ATTACK_RESISTANCE = skill("gravity_attack_resistance"),
            HEAT_NULLIFICATION = skill("heat_nullification"),
            HEAT_RESISTANCE = skill("heat_resistance"),
            HOLY_ATTACK_RESISTANCE = skill("holy_attack_resistance"),
            LIGHT_ATTACK_NULLIFICATION = skill("light_attack_nullification"),
            LIGHT_ATTACK_RESISTANCE = skill("light_attack_resistance"),
            MAGIC_RESISTANCE = skill("magic_resistance"),
            PAIN_NULLIFICATION = skill("pain_nullification"),
            PARALYSIS_RESISTANCE = skill("paralysis_resistance"),
            PHYSICAL_ATTACK_NULLIFICATION = skill("physical_attack_nullification"),
            PHYSICAL_ATTACK_RESISTANCE = skill("physical_attack_resistance"),
            POISON_NULLIFICATION = skill("poison_nullification"),
            POISON_RESISTANCE = skill("poison_resistance"),
            SPATIAL_ATTACK_NULLIFICATION = skill("spatial_attack_nullification"),
            SPATIAL_ATTACK_RESISTANCE = skill("spatial_attack_resistance"),
            SPIRITUAL_ATTACK_NULLIFICATION = skill("spiritual_attack_nullification"),
            THERMAL_FLUCTUATION_NULLIFICATION = skill("thermal_fluctuation_nullification"),
            WATER_ATTACK_NULLIFICATION = skill("water_attack_nullification"),
            WATER_ATTACK_RESISTANCE = skill("water_attack_resistance"),
            WIND_ATTACK_NULLIFICATION = skill("wind_attack_nullification"),
            WIND_ATTACK_RESISTANCE = skill("wind_attack_resistance");

    private static RegistrySupplier<ManasSkill> skill(String name) { return SKILLS.register(name, TensuraSkill::new); }

    public static void init() { SKILLS.register(); }
}
