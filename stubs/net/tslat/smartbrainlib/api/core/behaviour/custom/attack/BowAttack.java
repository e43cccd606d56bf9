// Stand-in for SmartBrainLib's BowAttack: starts on a target within its radius; no ranged weapons exist here, so it shoots nothing.
package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import java.util.function.Function;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.behaviour.DelayedBehaviour;

public class BowAttack<E extends LivingEntity> extends DelayedBehaviour<E> {
    public BowAttack(int delayTicks) { super(delayTicks); }

    public BowAttack<E> attackInterval(Function<E, Integer> supplier) { attackInterval = supplier; return this; }

    public BowAttack<E> attackRadius(float radius) { maxRadius = radius; return this; }
}
