// Stand-in for Tensura's SubordinateFollowOwner: a tame mob not ordered to sit teleports 2 blocks from its owner when more than 12 away.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import io.github.jalrovia.tensura.entity.ai.behaviour.movement.TeleportToEntity;
import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.TamableAnimal;

public class SubordinateFollowOwner<E extends TamableAnimal & ITeleportation> extends TeleportToEntity<E> {
    public SubordinateFollowOwner() { following(TamableAnimal::getOwner).teleportToTargetAfter((entity, owner) -> 12).teleportRadius((entity, owner) -> 2); }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) { return entity.isTame() && !entity.isOrderedToSit() && super.checkExtraStartConditions(level, entity); }
}
