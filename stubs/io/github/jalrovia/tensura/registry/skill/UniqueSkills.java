// Stand-in for Tensura's UniqueSkills.
package io.github.jalrovia.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class UniqueSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> PREDATOR = SKILLS.register("predator", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> GREAT_SAGE = SKILLS.register("great_sage", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> DEGENERATE = SKILLS.register("degenerate", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> ROYAL_BEAST = SKILLS.register("royal_beast", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> LUST = SKILLS.register("lust", TensuraSkill::new);

    public static void init() { SKILLS.register(); }
}
