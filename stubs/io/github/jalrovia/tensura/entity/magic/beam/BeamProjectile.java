// Stand-in for Tensura's BeamProjectile.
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

    protected BeamProjectile(String id, Level level, LivingEntity owner) { super(id, level, owner); }

    @Override
    public void tick() {
        if (followingOwner && getOwner() != null) setPos(getOwner().getEyePosition());
        super.tick();
    }

    // The owner's beam of the type, spawned on the first call; it ends two ticks after the last call.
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
