// Stand-in for Tensura's ResistanceSkills.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class ResistanceSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> ABNORMAL_CONDITION_RESISTANCE = SKILLS.register("abnormal_condition_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> COLD_NULLIFICATION = SKILLS.register("cold_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> COLD_RESISTANCE = SKILLS.register("cold_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> CORROSION_NULLIFICATION = SKILLS.register("corrosion_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> CORROSION_RESISTANCE = SKILLS.register("corrosion_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> DARKNESS_ATTACK_NULLIFICATION = SKILLS.register("darkness_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> DARKNESS_ATTACK_RESISTANCE = SKILLS.register("darkness_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> EARTH_ATTACK_NULLIFICATION = SKILLS.register("earth_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> EARTH_ATTACK_RESISTANCE = SKILLS.register("earth_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> ELECTRICITY_NULLIFICATION = SKILLS.register("electricity_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> ELECTRICITY_RESISTANCE = SKILLS.register("electricity_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> FLAME_ATTACK_NULLIFICATION = SKILLS.register("flame_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> FLAME_ATTACK_RESISTANCE = SKILLS.register("flame_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> GRAVITY_ATTACK_NULLIFICATION = SKILLS.register("gravity_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> GRAVITY_ATTACK_RESISTANCE = SKILLS.register("gravity_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> HEAT_NULLIFICATION = SKILLS.register("heat_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> HEAT_RESISTANCE = SKILLS.register("heat_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> HOLY_ATTACK_RESISTANCE = SKILLS.register("holy_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> LIGHT_ATTACK_NULLIFICATION = SKILLS.register("light_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> LIGHT_ATTACK_RESISTANCE = SKILLS.register("light_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> MAGIC_RESISTANCE = SKILLS.register("magic_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> PAIN_NULLIFICATION = SKILLS.register("pain_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> PARALYSIS_RESISTANCE = SKILLS.register("paralysis_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> PHYSICAL_ATTACK_NULLIFICATION = SKILLS.register("physical_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> PHYSICAL_ATTACK_RESISTANCE = SKILLS.register("physical_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> POISON_NULLIFICATION = SKILLS.register("poison_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> POISON_RESISTANCE = SKILLS.register("poison_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> SPATIAL_ATTACK_NULLIFICATION = SKILLS.register("spatial_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> SPATIAL_ATTACK_RESISTANCE = SKILLS.register("spatial_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> SPIRITUAL_ATTACK_NULLIFICATION = SKILLS.register("spiritual_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> THERMAL_FLUCTUATION_NULLIFICATION = SKILLS.register("thermal_fluctuation_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> WATER_ATTACK_NULLIFICATION = SKILLS.register("water_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> WATER_ATTACK_RESISTANCE = SKILLS.register("water_attack_resistance", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> WIND_ATTACK_NULLIFICATION = SKILLS.register("wind_attack_nullification", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> WIND_ATTACK_RESISTANCE = SKILLS.register("wind_attack_resistance", TensuraSkill::new);

    public static void init() { SKILLS.register(); }
}
