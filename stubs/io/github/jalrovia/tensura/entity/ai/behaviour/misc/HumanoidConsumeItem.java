// Stand-in for Tensura's HumanoidConsumeItem: eating needs nothing here, so it only starts and stops.
package io.github.jalrovia.tensura.entity.ai.behaviour.misc;

import net.minecraft.world.entity.Mob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class HumanoidConsumeItem<E extends Mob> extends ExtendedBehaviour<E> {}
