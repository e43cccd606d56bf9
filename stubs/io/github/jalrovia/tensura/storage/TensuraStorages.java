// Stand-in for Tensura's TensuraStorages.
package io.github.jalrovia.tensura.storage;

import io.github.jalrovia.tensura.storage.ep.Existence;
import io.github.jalrovia.tensura.storage.ep.IExistence;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class TensuraStorages {
    private static final Map<LivingEntity, IExistence> EXISTENCE = new WeakHashMap<>();

    public static synchronized IExistence getExistenceFrom(LivingEntity entity) {
        return EXISTENCE.computeIfAbsent(entity, e -> new Existence());
    }

    /** Sends the entity's effect state to clients: nothing to send here. */
    public static void resetEffect(LivingEntity entity) {}
}
