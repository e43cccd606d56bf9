// Stand-in for Tensura's ExtraSkills.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class ExtraSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> MAGIC_SENSE = SKILLS.register("magic_sense", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> SENSE_SOUNDWAVE = SKILLS.register("sense_soundwave", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> SENSE_HEAT_SOURCE = SKILLS.register("sense_heat_source", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> SHADOW_MOTION = SKILLS.register("shadow_motion", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> BLACK_LIGHTNING = SKILLS.register("black_lightning", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> BLACK_FLAME = SKILLS.register("black_flame", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> STEEL_STRENGTH = SKILLS.register("steel_strength", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> STRENGTHEN_BODY = SKILLS.register("strengthen_body", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> STICKY_STEEL_THREAD = SKILLS.register("sticky_steel_thread", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> MOLECULAR_MANIPULATION = SKILLS.register("molecular_manipulation", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> BODY_DOUBLE = SKILLS.register("body_double", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> MULTILAYER_BARRIER = SKILLS.register("multilayer_barrier", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> DEMON_LORD_HAKI = SKILLS.register("demon_lord_haki", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> SPATIAL_MOTION = SKILLS.register("spatial_motion", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> UNIVERSAL_PERCEPTION = SKILLS.register("universal_perception", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> INFINITE_REGENERATION = SKILLS.register("infinite_regeneration", TensuraSkill::new);

    public static void init() { SKILLS.register(); }
}
