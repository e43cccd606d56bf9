// Stand-in for Tensura's CommonSkills.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.ability.skill.common.CoercionSkill;

public class CommonSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> COERCION = SKILLS.register("coercion", CoercionSkill::new);
    public static final RegistrySupplier<ManasSkill> THOUGHT_COMMUNICATION = SKILLS.register("thought_communication", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> WATER_BLADE = SKILLS.register("water_blade", TensuraSkill::new);

    public static void init() { SKILLS.register(); }
}
