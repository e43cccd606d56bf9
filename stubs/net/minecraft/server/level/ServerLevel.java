// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import dev.architectury.event.events.common.EntityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final List<Entity> entities = new ArrayList<>();
    private final List<ServerPlayer> players = new ArrayList<>();

    public ServerLevel() { super(false); }

    public ServerLevel getLevel() { return this; }

    @Override
    public RandomSource getRandom() { return random; }

    @Override
    public boolean addFreshEntity(Entity entity) {
        if (entity.isRemoved() || entities.contains(entity) || EntityEvent.ADD.invoker().add(entity, this).isFalse()) return false;
        entity.setLevel(this);
        entities.add(entity);
        if (entity instanceof ServerPlayer player) {
            players.add(player);
            entities.forEach(e -> { if (e != player) e.startSeenByPlayer(player); });
        } else players.forEach(entity::startSeenByPlayer);
        return true;
    }

    /**
     * Passengers are not added, unlike Minecraft.
     */
    public void addFreshEntityWithPassengers(Entity entity) { addFreshEntity(entity); }

    /** Ticks every entity once, then takes the removed ones out of the world. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isRemoved()) continue;
            entity.tickCount++;
            entity.tick();
        }
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) continue;
            entities.remove(entity);
            players.forEach(entity::stopSeenByPlayer);
        }
    }

    public List<Entity> getAllEntities() { return entities; }

    @Override
    public List<ServerPlayer> players() { return players; }

    public Entity getEntity(UUID uuid) {
        for (Entity entity : entities) if (entity.getUUID().equals(uuid)) return entity;
        return null;
    }

    public Entity getEntity(int id) {
        for (Entity entity : entities) if (entity.getId() == id) return entity;
        return null;
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities)
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(area) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        return found;
    }

    /** The flat world is solid below its floor and empty above it. */
    public boolean noCollision(Entity entity) { return entity.getBoundingBox().minY() >= getFloorY(); }

    /**
     * Always true here, while Minecraft checks for colliding entities.
     */
    public boolean isUnobstructed(Entity entity) { return true; }

    /**
     * Always false here, while Minecraft checks the fluid states in the area.
     */
    public boolean containsAnyLiquid(AABB area) { return false; }
}
