// Stand-in for SmartBrainLib's FloatToSurfaceOfFluid: no physics here, so it only starts and stops.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class FloatToSurfaceOfFluid<E extends Mob> extends ExtendedBehaviour<E> {}
