// Stand-in for Tensura's DeathBlessingField.
package io.github.jalrovia.tensura.entity.magic.field;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class DeathBlessingField extends TensuraProjectile {
    private int castedTime;

    public DeathBlessingField(Level level, LivingEntity owner) { super("death_blessing", level, owner); }

    // The live field whose id the instance keeps as "BlessingId", else a new one at the owner; null without the instance.
    public static DeathBlessingField getBlessing(float size, int life, float damage, LivingEntity owner, ManasSkillInstance instance, TensuraSkill skill, double mpCost) {
        if (instance == null) return null;
        CompoundTag tag = instance.getOrCreateTag();
        if (((ServerLevel) owner.level()).getEntity(tag.getInt("BlessingId")) instanceof DeathBlessingField found && found.isAlive()) return found;
        DeathBlessingField field = new DeathBlessingField(owner.level(), owner);
        field.setPos(owner.position());
        field.setSize(size);
        field.setLife(life);
        field.setDamage(damage);
        field.setSkill(instance);
        field.setMpCost(mpCost);
        owner.level().addFreshEntity(field);
        tag.putInt("BlessingId", field.getId());
        return field;
    }
}
