// Stand-in for Tensura's DeathBlessingField: a field that counts how long it has been cast.
package io.github.jalrovia.tensura.entity.magic.field;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class DeathBlessingField extends TensuraProjectile {
    private int castedTime;

    public DeathBlessingField(EntityType<? extends DeathBlessingField> type, Level level) {
        super(type, level);
    }

    // The owner's live field, whose id the skill instance keeps as "BlessingId"; else a new one at the owner, added to the world. Null without the instance.
    public static DeathBlessingField getBlessing(float size, int life, float damage, LivingEntity owner, ManasSkillInstance instance, TensuraSkill skill, double mpCost) {
        if (instance == null || !(owner.level() instanceof ServerLevel level)) return null;
        if (level.getEntity(instance.getOrCreateTag().getInt("BlessingId")) instanceof DeathBlessingField found && found.isAlive()) return found;
        DeathBlessingField field = new DeathBlessingField(MiscEntityTypes.DEATH_BLESSING.get(), level);
        field.setOwner(owner);
        field.setPos(owner.position());
        field.setSize(size);
        field.setLife(life);
        field.setDamage(damage);
        field.setSkill(instance);
        field.setMpCost(mpCost);
        level.addFreshEntity(field);
        instance.getOrCreateTag().putInt("BlessingId", field.getId());
        return field;
    }
}
