// Stand-in for Tensura's CustomRangeAttack: does its attack when it starts on a target within its radii.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.behaviour.DelayedBehaviour;

public class CustomRangeAttack<E extends LivingEntity> extends DelayedBehaviour<E> {
    private BiConsumer<E, LivingEntity> attack;

    public CustomRangeAttack(int delayTicks) { super(delayTicks); }

    public CustomRangeAttack<E> minAttackRadius(float radius) { minRadius = radius; return this; }

    public CustomRangeAttack<E> maxAttackRadius(float radius) { maxRadius = radius; return this; }

    public CustomRangeAttack<E> attackInterval(Function<E, Integer> interval) { attackInterval = interval; return this; }

    public CustomRangeAttack<E> performAttack(BiConsumer<E, LivingEntity> attack) { this.attack = attack; return this; }

    @Override
    protected void start(E entity) { attack.accept(entity, target); }
}
