// Stand-in for Tensura's CommonSkills: the common skills this mod names.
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
    public static final RegistrySupplier<ManasSkill> THOUGHT_COMMUNICATION = skill("thought_communication"),
            WATER_BLADE = skill("water_blade");

    private static RegistrySupplier<ManasSkill> skill(String name) { return SKILLS.register(name, TensuraSkill::new); }

    public static void init() { SKILLS.register(); }
}
