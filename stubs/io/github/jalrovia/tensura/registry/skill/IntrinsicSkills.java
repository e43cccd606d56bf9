// Stand-in for Tensura's IntrinsicSkills: the intrinsic skills this mod names.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class IntrinsicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> BODY_ARMOR = skill("body_armor"),
            POISONOUS_BREATH = skill("poisonous_breath"),
            PARALYSING_BREATH = skill("paralysing_breath"),
            CHARM = skill("charm"),
            BLOOD_MIST = skill("blood_mist"),
            DIVINE_KI_RELEASE = skill("divine_ki_release");

    private static RegistrySupplier<ManasSkill> skill(String name) { return SKILLS.register(name, TensuraSkill::new); }

    public static void init() { SKILLS.register(); }
}
