// Stand-in for SmartBrainLib's OneRandomBehaviour: runs a random child (the next ones in turn if it cannot start).
package net.tslat.smartbrainlib.api.core.behaviour;

import net.minecraft.world.entity.LivingEntity;

public class OneRandomBehaviour<E extends LivingEntity> extends FirstApplicableBehaviour<E> {
    @SafeVarargs
    public OneRandomBehaviour(ExtendedBehaviour<? super E>... behaviours) { super(behaviours); }

    @Override
    protected int firstTried(E entity, int size) { return entity.getRandom().nextInt(size); }
}
