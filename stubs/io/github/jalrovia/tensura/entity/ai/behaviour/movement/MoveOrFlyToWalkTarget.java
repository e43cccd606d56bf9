// Stand-in for Tensura's MoveOrFlyToWalkTarget.
package io.github.jalrovia.tensura.entity.ai.behaviour.movement;

import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;

import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;

public class MoveOrFlyToWalkTarget extends MoveToWalkTarget<TensuraTamableEntity> {}
