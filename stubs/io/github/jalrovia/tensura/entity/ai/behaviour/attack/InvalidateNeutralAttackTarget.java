// Stand-in for Tensura's InvalidateNeutralAttackTarget: drops a target that is dead or that its predicate rejects.
package io.github.jalrovia.tensura.entity.ai.behaviour.attack;

import java.util.function.BiPredicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class InvalidateNeutralAttackTarget<E extends Mob> extends ExtendedBehaviour<E> {
    private BiPredicate<E, LivingEntity> invalidateIf;

    public InvalidateNeutralAttackTarget<E> invalidateIf(BiPredicate<E, LivingEntity> predicate) { invalidateIf = predicate; return this; }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        LivingEntity target = entity.getTarget();
        return target != null && (!target.isAlive() || invalidateIf.test(entity, target));
    }

    /** Forgets it as attacker too, lest prey targeting take it again. */
    @Override
    protected void start(E entity) {
        if (entity.getLastHurtByMob() == entity.getTarget()) entity.setLastHurtByMob(null);
        entity.setTarget(null);
    }
}
