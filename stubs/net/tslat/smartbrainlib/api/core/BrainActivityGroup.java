// Stand-in for SmartBrainLib's BrainActivityGroup: the behaviours of one activity (core, idle or fight).
package net.tslat.smartbrainlib.api.core;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;

public class BrainActivityGroup<T extends LivingEntity> {
    private final List<Behavior<? super T>> behaviours;

    private BrainActivityGroup(List<Behavior<? super T>> behaviours) { this.behaviours = behaviours; }

    public List<Behavior<? super T>> getBehaviours() { return behaviours; }

    public static <T extends LivingEntity> BrainActivityGroup<T> empty() { return new BrainActivityGroup<>(List.of()); }

    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> coreTasks(Behavior<? super T>... behaviours) { return new BrainActivityGroup<T>(List.of(behaviours)); }

    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> idleTasks(Behavior<? super T>... behaviours) { return new BrainActivityGroup<T>(List.of(behaviours)); }

    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> fightTasks(Behavior<? super T>... behaviours) { return new BrainActivityGroup<T>(List.of(behaviours)); }
}
