// Stand-in for SmartBrainLib's MoveToWalkTarget: no pathfinding here, so it only starts and stops.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.world.entity.PathfinderMob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class MoveToWalkTarget<E extends PathfinderMob> extends ExtendedBehaviour<E> {}
