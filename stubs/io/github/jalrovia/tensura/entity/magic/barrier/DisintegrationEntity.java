// Stand-in for Tensura's DisintegrationEntity: a barrier of a radius (its size) and a height.
package io.github.jalrovia.tensura.entity.magic.barrier;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

@Getter
@Setter
public class DisintegrationEntity extends TensuraProjectile {
    private float height;

    public DisintegrationEntity(Level level, LivingEntity owner) { super("disintegration", level, owner); }

    public int getAge() { return tickCount; }

    public void remove() { discard(); }

    // The living entities inside, its owner aside.
    public List<LivingEntity> getAffectedEntities() {
        double r = getSize();
        AABB area = new AABB(getX() - r, getY(), getZ() - r, getX() + r, getY() + height, getZ() + r);
        return level().getEntitiesOfClass(LivingEntity.class, area, e -> e != getOwner() && e.isAlive());
    }
}
