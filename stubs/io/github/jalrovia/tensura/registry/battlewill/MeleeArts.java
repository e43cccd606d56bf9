// Stand-in for Tensura's MeleeArts: the melee arts this mod names.
package io.github.jalrovia.tensura.registry.battlewill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class MeleeArts {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> AURA_SLASH = skill("aura_slash"),
            ROARING_LION_PUNCH = skill("roaring_lion_punch");

    private static RegistrySupplier<ManasSkill> skill(String name) { return SKILLS.register(name, TensuraSkill::new); }

    public static void init() { SKILLS.register(); }
}
