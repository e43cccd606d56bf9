// Stand-in for Tensura's ProjectileArts: the projectile arts this mod names.
package io.github.jalrovia.tensura.registry.battlewill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.TensuraSkill;

public class ProjectileArts {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.SKILLS);
    public static final RegistrySupplier<ManasSkill> ELEPHANT_STAMPEDE = skill("elephant_stampede");

    private static RegistrySupplier<ManasSkill> skill(String name) { return SKILLS.register(name, TensuraSkill::new); }

    public static void init() { SKILLS.register(); }
}
