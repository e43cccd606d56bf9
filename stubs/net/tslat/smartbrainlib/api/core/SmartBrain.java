// Stand-in for SmartBrainLib's SmartBrain: keeps the memories; each tick runs the sensors, the core tasks, then the fight tasks while the mob has a live target, else the idle tasks.
package net.tslat.smartbrainlib.api.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.util.BrainUtils;

public class SmartBrain<E extends LivingEntity & SmartBrainOwner<E>> extends Brain<E> {
    private final Map<MemoryModuleType<?>, Object> memories = new LinkedHashMap<>();
    private final Map<MemoryModuleType<?>, Long> expiries = new HashMap<>();
    private List<ExtendedSensor<E>> sensors;
    private List<Behavior<? super E>> core, idle, fight;
    private long time;

    @Override
    public void tick(ServerLevel level, E entity) {
        if (sensors == null) {
            sensors = entity.getSensors();
            core = entity.getCoreTasks().getBehaviours();
            idle = entity.getIdleTasks().getBehaviours();
            fight = entity.getFightTasks().getBehaviours();
        }
        time = entity.tickCount;
        expiries.forEach((type, at) -> { if (at <= time) memories.remove(type); });
        expiries.values().removeIf(at -> at <= time);
        sensors.forEach(sensor -> sensor.tick(level, entity));
        LivingEntity target = BrainUtils.getTargetOfEntity(entity);
        boolean fighting = target != null && target.isAlive();
        run(level, entity, core);
        for (Behavior<? super E> behaviour : fighting ? idle : fight)
            if (behaviour.getStatus() == Behavior.Status.RUNNING) behaviour.doStop(level, entity, time);
        run(level, entity, fighting ? fight : idle);
    }

    private void run(ServerLevel level, E entity, List<Behavior<? super E>> behaviours) {
        for (Behavior<? super E> behaviour : behaviours) {
            if (behaviour.getStatus() == Behavior.Status.STOPPED) behaviour.tryStart(level, entity, time);
            if (behaviour.getStatus() == Behavior.Status.RUNNING) behaviour.tickOrStop(level, entity, time);
        }
    }

    @SuppressWarnings("unchecked")
    public <U> U getMemory(MemoryModuleType<U> type) { return (U) memories.get(type); }

    /** A null value erases the memory. */
    public <U> void setMemory(MemoryModuleType<U> type, U value) {
        expiries.remove(type);
        if (value == null) memories.remove(type);
        else memories.put(type, value);
    }

    public <U> void setMemoryWithExpiry(MemoryModuleType<U> type, U value, long timeToLive) {
        setMemory(type, value);
        expiries.put(type, time + timeToLive);
    }

    /** The memories and the running behaviours, for display. */
    @Override
    public String toString() {
        return "memories " + memories + ", running " + Stream.of(core, idle, fight).filter(list -> list != null).flatMap(List::stream)
                .filter(behaviour -> behaviour.getStatus() == Behavior.Status.RUNNING).toList();
    }
}
