// Stand-in for SmartBrainLib's BowAttack: shoots at the target within its radius once the attack cooldown is over; no ranged weapons exist here, so the shot is only a swing.
package net.tslat.smartbrainlib.api.core.behaviour.custom.attack;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.core.behaviour.DelayedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class BowAttack<E extends LivingEntity> extends DelayedBehaviour<E> {
    private Function<E, Integer> attackIntervalSupplier = entity -> 20;
    private float attackRadius;

    public BowAttack(int delayTicks) { super(delayTicks); }

    public BowAttack<E> attackInterval(Function<E, Integer> supplier) {
        this.attackIntervalSupplier = supplier;
        return this;
    }

    public BowAttack<E> attackRadius(float radius) {
        this.attackRadius = radius;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        LivingEntity target = BrainUtils.getTargetOfEntity(entity);
        return BrainUtils.getMemory(entity, MemoryModuleType.ATTACK_COOLING_DOWN) == null && target != null && target.isAlive() && entity.distanceTo(target) <= attackRadius;
    }

    @Override
    protected void doDelayedAction(E entity) {
        BrainUtils.setForgettableMemory(entity, MemoryModuleType.ATTACK_COOLING_DOWN, true, attackIntervalSupplier.apply(entity));
        entity.swing(InteractionHand.MAIN_HAND, true);
    }
}
