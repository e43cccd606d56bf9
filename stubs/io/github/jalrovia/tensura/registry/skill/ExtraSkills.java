// Stand-in for Tensura's ExtraSkills: the extra skills this mod names.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class ExtraSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> MAGIC_SENSE = skill("magic_sense"),
            SENSE_SOUNDWAVE = skill("sense_soundwave"),
            SENSE_HEAT_SOURCE = skill("sense_heat_source"),
            SHADOW_MOTION = skill("shadow_motion"),
            BLACK_LIGHTNING = skill("black_lightning"),
            BLACK_FLAME = skill("black_flame"),
            STEEL_STRENGTH = skill("steel_strength"),
            STRENGTHEN_BODY = skill("strengthen_body"),
            STICKY_STEEL_THREAD = skill("sticky_steel_thread"),
            MOLECULAR_MANIPULATION = skill("molecular_manipulation"),
            BODY_DOUBLE = skill("body_double"),
            MULTILAYER_BARRIER = skill("multilayer_barrier"),
            DEMON_LORD_HAKI = skill("demon_lord_haki"),
            SPATIAL_MOTION = skill("spatial_motion"),
            UNIVERSAL_PERCEPTION = skill("universal_perception"),
            INFINITE_REGENERATION = skill("infinite_regeneration");

    private static RegistrySupplier<ManasSkill> skill(String name) { return SKILLS.register(name, TensuraSkill::new); }

    public static void init() { SKILLS.register(); }
}
