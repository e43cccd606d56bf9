// Stand-in for Tensura's IntrinsicSkills.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class IntrinsicSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> BODY_ARMOR = SKILLS.register("body_armor", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> POISONOUS_BREATH = SKILLS.register("poisonous_breath", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> PARALYSING_BREATH = SKILLS.register("paralysing_breath", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> CHARM = SKILLS.register("charm", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> BLOOD_MIST = SKILLS.register("blood_mist", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> DIVINE_KI_RELEASE = SKILLS.register("divine_ki_release", TensuraSkill::new);

    public static void init() { SKILLS.register(); }
}
