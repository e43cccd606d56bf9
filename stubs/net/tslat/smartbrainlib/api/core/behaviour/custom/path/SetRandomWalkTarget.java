// Stand-in for SmartBrainLib's SetRandomWalkTarget: sets the walk target memory to a random spot within 10 blocks.
package net.tslat.smartbrainlib.api.core.behaviour.custom.path;

import java.util.function.BiFunction;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.util.BrainUtils;

public class SetRandomWalkTarget<E extends PathfinderMob> extends ExtendedBehaviour<E> {
    private BiFunction<E, Vec3, Float> speedModifier = (entity, pos) -> 1F;

    public SetRandomWalkTarget<E> speedModifier(BiFunction<E, Vec3, Float> modifier) {
        this.speedModifier = modifier;
        return this;
    }

    @Override
    protected void start(E entity) {
        Vec3 pos = getTargetPos(entity);
        BrainUtils.setMemory(entity, MemoryModuleType.WALK_TARGET, new WalkTarget(pos, speedModifier.apply(entity, pos)));
    }

    protected Vec3 getTargetPos(E entity) { return entity.position().add(entity.getRandom().nextInt(-10, 11), 0, entity.getRandom().nextInt(-10, 11)); }
}
