// Stand-in for Tensura's CharmSkill.
package io.github.jalrovia.tensura.ability.skill.intrinsic;

import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura.util.EnergyHelper;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class CharmSkill extends TensuraSkill {
    /** Fails on those immune to mind control and on those with at least the user's EP. */
    public static boolean isMindControlFailed(LivingEntity user, LivingEntity target, Level level, boolean silent) {
        return target.getType().is(TensuraEntityTags.NO_MIND_CONTROL) || EnergyHelper.getMaxEP(target) >= EnergyHelper.getMaxEP(user);
    }
}
