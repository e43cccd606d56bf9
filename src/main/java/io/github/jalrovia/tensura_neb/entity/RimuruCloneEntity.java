/*
 * Defines the clone as the ogre-fight Rimuru entity plus one operation that teaches it every skill
 * its owner has learned.
 */
package io.github.jalrovia.tensura_neb.entity;

import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class RimuruCloneEntity extends RimuruOgreFightEntity {
    public RimuruCloneEntity(EntityType<? extends RimuruCloneEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Gives the clone each skill that its owner has.
     */
    public void copySkills(LivingEntity owner) {
        // Only the skill type is passed on, not the owner's instance, so this loop copies no state
        // held in that instance. Skills the clone already has are left in place, since nothing
        // here removes any.
        for (ManasSkillInstance instance : SkillAPI.getSkillsFrom(owner).getLearnedSkills())
            SkillAPI.getSkillsFrom(this).learnSkill(instance.getSkill());
    }
}
