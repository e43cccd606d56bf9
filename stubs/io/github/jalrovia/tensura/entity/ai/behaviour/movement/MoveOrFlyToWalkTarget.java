// Stand-in for Tensura's MoveOrFlyToWalkTarget: walks or flies to the walk target; no pathfinding, so it is MoveToWalkTarget.
package io.github.jalrovia.tensura.entity.ai.behaviour.movement;

import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;

import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;

public class MoveOrFlyToWalkTarget extends MoveToWalkTarget<TensuraTamableEntity> {
}
