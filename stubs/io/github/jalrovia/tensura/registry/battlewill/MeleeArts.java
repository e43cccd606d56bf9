// Stand-in for Tensura's MeleeArts.
package io.github.jalrovia.tensura.registry.battlewill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class MeleeArts {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> AURA_SLASH = SKILLS.register("aura_slash", TensuraSkill::new);
    public static final RegistrySupplier<ManasSkill> ROARING_LION_PUNCH = SKILLS.register("roaring_lion_punch", TensuraSkill::new);

    public static void init() { SKILLS.register(); }
}
