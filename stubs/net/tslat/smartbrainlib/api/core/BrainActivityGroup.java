// Stand-in for SmartBrainLib's BrainActivityGroup: the behaviours of one activity (core, idle or fight).
package net.tslat.smartbrainlib.api.core;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;

public record BrainActivityGroup<T extends LivingEntity>(List<Behavior<? super T>> behaviours) {
    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> coreTasks(Behavior<? super T>... behaviours) { return new BrainActivityGroup<T>(List.of(behaviours)); }

    /**
     * Same as core tasks; SmartBrainLib's sets the idle activity instead.
     */
    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> idleTasks(Behavior<? super T>... behaviours) { return coreTasks(behaviours); }

    @SafeVarargs
    public static <T extends LivingEntity> BrainActivityGroup<T> fightTasks(Behavior<? super T>... behaviours) { return coreTasks(behaviours); }
}
