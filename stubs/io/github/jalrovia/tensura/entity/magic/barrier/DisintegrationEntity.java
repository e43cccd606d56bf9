// Stand-in for Tensura's DisintegrationEntity: a barrier of a radius (its size) and a height around the entities it affects.
package io.github.jalrovia.tensura.entity.magic.barrier;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

@Getter
@Setter
public class DisintegrationEntity extends TensuraProjectile {
    private float height;

    public DisintegrationEntity(EntityType<? extends DisintegrationEntity> type, Level level) {
        super(type, level);
    }

    public DisintegrationEntity(Level level, LivingEntity owner) {
        super(MiscEntityTypes.DISINTEGRATION.get(), level, owner);
    }

    public int getAge() { return tickCount; }

    // The barrier breaks.
    public void remove() { discard(); }

    // The living entities inside the barrier, its owner aside.
    public List<LivingEntity> getAffectedEntities() {
        double r = getSize();
        AABB area = new AABB(getX() - r, getY(), getZ() - r, getX() + r, getY() + height, getZ() + r);
        return level().getEntitiesOfClass(LivingEntity.class, area, e -> e != getOwner() && e.isAlive());
    }
}
