// Stand-in for Tensura's SetRandomSwimAndWalkTarget.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import net.minecraft.world.entity.PathfinderMob;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;

public class SetRandomSwimAndWalkTarget<E extends PathfinderMob> extends SetRandomWalkTarget<E> {}
