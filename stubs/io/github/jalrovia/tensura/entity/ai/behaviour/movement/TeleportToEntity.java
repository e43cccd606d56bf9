// Stand-in for Tensura's TeleportToEntity: when the followed entity is farther than its distance, teleports to its radius from it.
package io.github.jalrovia.tensura.entity.ai.behaviour.movement;

import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleBiFunction;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class TeleportToEntity<E extends PathfinderMob & ITeleportation> extends ExtendedBehaviour<E> {
    private Function<E, ? extends Entity> following;
    private ToDoubleBiFunction<E, Entity> teleportRadius, teleportToTargetAfter;
    private Predicate<E> canTeleportOffGround = entity -> false;
    private BiConsumer<E, Entity> onSuccessTeleport = (entity, target) -> {};
    private Entity target;

    public TeleportToEntity<E> following(Function<E, ? extends Entity> following) { this.following = following; return this; }

    public TeleportToEntity<E> teleportRadius(ToDoubleBiFunction<E, Entity> radius) { teleportRadius = radius; return this; }

    public TeleportToEntity<E> teleportToTargetAfter(ToDoubleBiFunction<E, Entity> distance) { teleportToTargetAfter = distance; return this; }

    /** Unless this holds, it teleports only to an entity on the ground. */
    public TeleportToEntity<E> canTeleportOffGroundWhen(Predicate<E> predicate) { canTeleportOffGround = predicate; return this; }

    public TeleportToEntity<E> onSuccessTeleport(BiConsumer<E, Entity> callback) { onSuccessTeleport = callback; return this; }

    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) {
        target = following.apply(entity);
        return target != null && target.isAlive() && entity.distanceTo(target) > teleportToTargetAfter.applyAsDouble(entity, target)
                && (target.onGround() || canTeleportOffGround.test(entity));
    }

    @Override
    protected void start(E entity) {
        if (entity.teleportTowards(entity, target, entity.distanceTo(target) - teleportRadius.applyAsDouble(entity, target))) onSuccessTeleport.accept(entity, target);
    }
}
