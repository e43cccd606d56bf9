// Stand-in for SmartBrainLib's LookAtTarget: no look targets are kept here, so it only starts and stops.
package net.tslat.smartbrainlib.api.core.behaviour.custom.look;

import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class LookAtTarget<E extends Mob> extends ExtendedBehaviour<E> {}
