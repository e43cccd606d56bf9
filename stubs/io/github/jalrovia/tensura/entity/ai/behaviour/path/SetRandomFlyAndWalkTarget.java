// Stand-in for Tensura's SetRandomFlyAndWalkTarget: a random walk target up to 7 blocks above or below, raised by its vertical weight.
package io.github.jalrovia.tensura.entity.ai.behaviour.path;

import java.util.function.ToIntFunction;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;

public class SetRandomFlyAndWalkTarget<E extends PathfinderMob> extends SetRandomWalkTarget<E> {
    private ToIntFunction<E> verticalWeight = entity -> 0;

    public SetRandomFlyAndWalkTarget<E> verticalWeight(ToIntFunction<E> weight) {
        this.verticalWeight = weight;
        return this;
    }

    @Override
    protected Vec3 getTargetPos(E entity) { return super.getTargetPos(entity).add(0, entity.getRandom().nextInt(-7, 8) + verticalWeight.applyAsInt(entity), 0); }
}
