// Stand-in for Tensura's SetRandomFlyAndWalkTarget.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import java.util.function.ToIntFunction;

import net.minecraft.world.entity.PathfinderMob;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;

public class SetRandomFlyAndWalkTarget<E extends PathfinderMob> extends SetRandomWalkTarget<E> {
    public SetRandomFlyAndWalkTarget<E> verticalWeight(ToIntFunction<E> weight) { return this; }
}
