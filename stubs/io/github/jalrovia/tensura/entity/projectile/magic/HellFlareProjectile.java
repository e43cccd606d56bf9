// Stand-in for Tensura's HellFlareProjectile: keeps the area it would leave.
package io.github.jalrovia.tensura.entity.projectile.magic;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class HellFlareProjectile extends TensuraProjectile {
    private boolean limited;
    private int areaLife;
    private float areaRadius;

    public HellFlareProjectile(EntityType<? extends HellFlareProjectile> type, Level level) {
        super(type, level);
    }

    public HellFlareProjectile(Level level, LivingEntity owner) {
        super(MiscEntityTypes.HELL_FLARE.get(), level, owner);
    }
}
