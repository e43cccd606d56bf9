// Stand-in for SmartBrainLib's SetRandomWalkTarget: no walk targets are kept here, so it only starts and stops.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class SetRandomWalkTarget<E extends PathfinderMob> extends ExtendedBehaviour<E> {
    /**
     * The modifier is ignored here, unlike SmartBrainLib.
     */
    public SetRandomWalkTarget<E> speedModifier(BiFunction<E, Vec3, Float> modifier) { return this; }
}
