// Stand-in for Tensura's AspectualMagics: the aspectual magics this mod names.
package io.github.jalrovia.tensura.registry.magic;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class AspectualMagics {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> ICICLE_LANCE = skill("icicle_lance");

    private static RegistrySupplier<ManasSkill> skill(String name) { return SKILLS.register(name, TensuraSkill::new); }

    public static void init() { SKILLS.register(); }
}
