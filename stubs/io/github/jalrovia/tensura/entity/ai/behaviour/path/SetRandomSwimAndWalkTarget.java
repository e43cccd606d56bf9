// Stand-in for Tensura's SetRandomSwimAndWalkTarget: no water exists here, so it sets a random walk target.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import net.minecraft.world.entity.PathfinderMob;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;

public class SetRandomSwimAndWalkTarget<E extends PathfinderMob> extends SetRandomWalkTarget<E> {
}
