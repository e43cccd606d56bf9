// Stand-in for SmartBrainLib's AnimatableMeleeAttack: hits the target within reach when it starts.
package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import java.util.function.Function;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.tslat.smartbrainlib.api.core.behaviour.DelayedBehaviour;

public class AnimatableMeleeAttack<E extends Mob> extends DelayedBehaviour<E> {
    public AnimatableMeleeAttack(int delayTicks) { super(delayTicks); }

    public AnimatableMeleeAttack<E> attackInterval(Function<E, Integer> supplier) { attackInterval = supplier; return this; }

    @Override
    protected boolean inRange(E entity) {
        return target != null && target.isAlive() && entity.distanceTo(target) <= entity.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE) + (entity.getBbWidth() + target.getBbWidth()) / 2;
    }

    /**
     * The constructor's delay is dropped and the hit lands on start; SmartBrainLib hits only after
     * those delay ticks have passed.
     */
    @Override
    protected void start(E entity) { entity.doHurtTarget(target); }
}
