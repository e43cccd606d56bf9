// Stand-in for SmartBrainLib's SmartBrain: each tick runs the core tasks, then the fight tasks while the mob has a live target, else the idle tasks.
package net.tslat.smartbrainlib.api.core;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.tslat.smartbrainlib.api.SmartBrainOwner;

public class SmartBrain<E extends LivingEntity & SmartBrainOwner<E>> extends Brain<E> {
    /** The home that Tensura's helper sets, and the tick from which the mob's attacks may act again. */
    public BlockPos home;
    public int attackCooldownEnd;
    private List<Behavior<? super E>> core, idle, fight;

    /** The owner's task lists are read on the first tick. */
    @Override
    public void tick(ServerLevel level, E entity) {
        if (core == null) {
            core = entity.getCoreTasks().behaviours();
            idle = entity.getIdleTasks().behaviours();
            fight = entity.getFightTasks().behaviours();
        }
        LivingEntity target = ((Mob) entity).getTarget();
        boolean fighting = target != null && target.isAlive();
        (fighting ? idle : fight).forEach(behaviour -> behaviour.doStop(entity));
        for (Behavior<? super E> behaviour : Stream.concat(core.stream(), (fighting ? fight : idle).stream()).toList()) {
            behaviour.tryStart(level, entity);
            behaviour.tickOrStop(entity);
        }
    }

    public static SmartBrain<?> of(LivingEntity entity) { return (SmartBrain<?>) ((Mob) entity).getBrain(); }

    @Override
    public String toString() {
        return "home " + home + ", running " + (core == null ? List.of() : Stream.of(core, idle, fight).flatMap(List::stream).filter(Behavior::isRunning).toList());
    }
}
