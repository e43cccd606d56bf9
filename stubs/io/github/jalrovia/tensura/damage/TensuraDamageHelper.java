// Stand-in for Tensura's TensuraDamageHelper.
package io.github.jalrovia.tensura.damage;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

public class TensuraDamageHelper {
    public static boolean isPhysicalAttack(DamageSource source) {
        return source.tensura$getMagicType() == null && (source.is(DamageTypes.MOB_ATTACK) || source.is(DamageTypes.PLAYER_ATTACK));
    }
}
