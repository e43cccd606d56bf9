// Stand-in for Minecraft's Brain.
package net.minecraft.world.entity.ai;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class Brain<E extends LivingEntity> {
    /**
     * Does nothing; this stub has no memories, sensors or behaviors.
     */
    public void tick(ServerLevel level, E entity) {}

    public static class Provider<E extends LivingEntity> {
        public Brain<E> makeBrain() { return new Brain<>(); }
    }
}
