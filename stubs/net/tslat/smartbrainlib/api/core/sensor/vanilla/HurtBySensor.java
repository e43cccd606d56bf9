// Stand-in for SmartBrainLib's HurtBySensor: remembers the living entity that last hurt the mob.
package net.tslat.smartbrainlib.api.core.sensor.vanilla;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.util.BrainUtils;

public class HurtBySensor<E extends LivingEntity> extends ExtendedSensor<E> {
    @Override
    public void tick(ServerLevel level, E entity) {
        LivingEntity attacker = entity.getLastHurtByMob();
        BrainUtils.setMemory(entity, MemoryModuleType.HURT_BY_ENTITY, attacker != null && attacker.isAlive() ? attacker : null);
    }
}
