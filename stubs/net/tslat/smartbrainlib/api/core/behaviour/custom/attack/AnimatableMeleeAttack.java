// Stand-in for SmartBrainLib's AnimatableMeleeAttack: hits the target within reach once the attack cooldown is over, then cools down for its interval.
package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.core.behaviour.DelayedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class AnimatableMeleeAttack<E extends Mob> extends DelayedBehaviour<E> {
    private Function<E, Integer> attackIntervalSupplier = entity -> 20;
    private LivingEntity target;

    public AnimatableMeleeAttack(int delayTicks) { super(delayTicks); }

    public AnimatableMeleeAttack<E> attackInterval(Function<E, Integer> supplier) {
        this.attackIntervalSupplier = supplier;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        target = entity.getTarget();
        return BrainUtils.getMemory(entity, MemoryModuleType.ATTACK_COOLING_DOWN) == null && inReach(entity);
    }

    @Override
    protected void doDelayedAction(E entity) {
        BrainUtils.setForgettableMemory(entity, MemoryModuleType.ATTACK_COOLING_DOWN, true, attackIntervalSupplier.apply(entity));
        if (inReach(entity)) entity.doHurtTarget(target);
    }

    private boolean inReach(E entity) {
        return target != null && target.isAlive()
                && entity.distanceTo(target) <= entity.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE) + (entity.getBbWidth() + target.getBbWidth()) / 2;
    }
}
