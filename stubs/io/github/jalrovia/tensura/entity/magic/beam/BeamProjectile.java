// Stand-in for Tensura's BeamProjectile: a beam of a range, at its owner's eyes while it follows them.
package io.github.jalrovia.tensura.entity.magic.beam;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public abstract class BeamProjectile extends TensuraProjectile {
    private float range;
    private boolean followingOwner;

    protected BeamProjectile(EntityType<? extends BeamProjectile> type, Level level) {
        super(type, level);
    }

    protected BeamProjectile(EntityType<? extends BeamProjectile> type, Level level, LivingEntity owner) {
        super(type, level, owner);
    }

    @Override
    public void tick() {
        if (followingOwner && getOwner() != null) setPos(getOwner().getEyePosition());
        super.tick();
    }

    // The owner's beam of the type, spawned on the first call and kept while the calls go on each tick (it ends two ticks after the last).
    public static void spawnLastingBeam(EntityType<? extends BeamProjectile> type, float damage, float size, float range, LivingEntity owner, ManasSkillInstance skill,
                                        double mpCost, Pair<Double, Double> posOffset, Pair<Double, Double> rotOffset, int heldTick) {
        List<BeamProjectile> beams = owner.level().getEntitiesOfClass(BeamProjectile.class, owner.getBoundingBox().inflate(1), b -> b.getType() == type && b.getOwner() == owner);
        BeamProjectile beam = beams.isEmpty() ? type.create(owner.level()) : beams.get(0);
        beam.setDamage(damage);
        beam.setSize(size);
        beam.setRange(range);
        beam.setSkill(skill);
        beam.setMpCost(mpCost);
        beam.setLife(beam.tickCount + 2);
        if (!beams.isEmpty()) return;
        beam.setOwner(owner);
        beam.setFollowingOwner(true);
        beam.setPos(owner.getEyePosition());
        owner.level().addFreshEntity(beam);
    }
}
