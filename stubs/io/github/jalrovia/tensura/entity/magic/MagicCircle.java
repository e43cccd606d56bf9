// Stand-in for Tensura's MagicCircle: only shows.
package io.github.jalrovia.tensura.entity.magic;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.entity.variant.MagicCircleVariant;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MagicCircle extends TensuraProjectile {
    public MagicCircle(Level level, LivingEntity owner) { super("magic_circle", level, owner); }

    // Adds the owner's circle at their eyes plus the offset.
    public static void castMagicCircle(float size, int life, MagicCircleVariant variant, LivingEntity owner, float rotationSpeed, Vec3 offset,
                                       ManasSkill magic, double mpCost, Pair<Double, Double> range) {
        MagicCircle circle = new MagicCircle(owner.level(), owner);
        circle.setPos(owner.getEyePosition().add(offset));
        circle.setSize(size);
        circle.setLife(life);
        owner.level().addFreshEntity(circle);
    }
}
