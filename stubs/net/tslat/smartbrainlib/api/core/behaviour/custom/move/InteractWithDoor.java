// Stand-in for SmartBrainLib's InteractWithDoor: no doors exist here, so it only starts and stops.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import net.minecraft.world.entity.LivingEntity;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class InteractWithDoor<E extends LivingEntity> extends ExtendedBehaviour<E> {}
