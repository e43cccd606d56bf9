// Stand-in for Tensura's MagicCircle: a circle of a variant, shown while it lasts.
package io.github.jalrovia.tensura.entity.magic;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.entity.variant.MagicCircleVariant;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@Getter
@Setter
public class MagicCircle extends TensuraProjectile {
    private MagicCircleVariant variant;

    public MagicCircle(EntityType<? extends MagicCircle> type, Level level) {
        super(type, level);
    }

    // Adds the owner's circle at their eyes plus the offset.
    public static void castMagicCircle(float size, int life, MagicCircleVariant variant, LivingEntity owner, float rotationSpeed, Vec3 offset,
                                       ManasSkill magic, double mpCost, Pair<Double, Double> range) {
        MagicCircle circle = new MagicCircle(MiscEntityTypes.MAGIC_CIRCLE.get(), owner.level());
        circle.setOwner(owner);
        circle.setPos(owner.getEyePosition().add(offset));
        circle.setSize(size);
        circle.setLife(life);
        circle.setVariant(variant);
        circle.setMpCost(mpCost);
        owner.level().addFreshEntity(circle);
    }
}
