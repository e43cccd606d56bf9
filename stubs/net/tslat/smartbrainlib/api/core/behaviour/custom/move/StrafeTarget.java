// Stand-in for SmartBrainLib's StrafeTarget: no physics here, so it only starts and stops.
package net.tslat.smartbrainlib.api.core.behaviour.custom.move;

import java.util.function.Predicate;

import net.minecraft.world.entity.PathfinderMob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class StrafeTarget<E extends PathfinderMob> extends ExtendedBehaviour<E> {
    /**
     * The predicate is ignored here, unlike SmartBrainLib.
     */
    public StrafeTarget<E> stopStrafingWhen(Predicate<E> predicate) { return this; }
}
