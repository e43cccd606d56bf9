// Stand-in for Tensura's RaceUtils.
package io.github.jalrovia.tensura.race;

import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura.entity.template.subclass.IElementalSpirit;

import net.minecraft.world.entity.LivingEntity;

public class RaceUtils {
    public static boolean isSpiritual(LivingEntity entity) {
        return entity instanceof IElementalSpirit || entity.getType().is(TensuraEntityTags.SPIRITUAL);
    }
}
