// Stand-in for Tensura's CustomRangeAttack: its delay after starting, does its attack on the target within its radii, then the attack cools down for its interval.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.core.behaviour.DelayedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class CustomRangeAttack<E extends LivingEntity> extends DelayedBehaviour<E> {
    private float minRadius, maxRadius;
    private Function<E, Integer> attackInterval = entity -> 20;
    private BiConsumer<E, LivingEntity> attack = (entity, target) -> {};
    protected LivingEntity target;

    public CustomRangeAttack(int delayTicks) { super(delayTicks); }

    public CustomRangeAttack<E> minAttackRadius(float radius) {
        this.minRadius = radius;
        return this;
    }

    public CustomRangeAttack<E> maxAttackRadius(float radius) {
        this.maxRadius = radius;
        return this;
    }

    public CustomRangeAttack<E> attackInterval(Function<E, Integer> interval) {
        this.attackInterval = interval;
        return this;
    }

    public CustomRangeAttack<E> performAttack(BiConsumer<E, LivingEntity> attack) {
        this.attack = attack;
        return this;
    }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        target = BrainUtils.getTargetOfEntity(entity);
        return BrainUtils.getMemory(entity, MemoryModuleType.ATTACK_COOLING_DOWN) == null && inRange(entity);
    }

    protected boolean inRange(E entity) {
        return target != null && target.isAlive() && entity.distanceTo(target) >= minRadius && entity.distanceTo(target) <= maxRadius;
    }

    protected void coolDown(E entity) { BrainUtils.setForgettableMemory(entity, MemoryModuleType.ATTACK_COOLING_DOWN, true, attackInterval.apply(entity)); }

    @Override
    protected void doDelayedAction(E entity) {
        coolDown(entity);
        if (inRange(entity)) attack.accept(entity, target);
    }
}
