// Stand-in for ManasCore's ManasSkillInstance.
package io.github.jalrovia.manascore.skill.api;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private int mastery;
    private boolean toggled = true;
    private CompoundTag tag;

    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }

    public ManasSkill getSkill() { return skill; }

    public boolean canInteractSkill(LivingEntity entity) { return true; }

    public void setMastery(int mastery) { this.mastery = mastery; }

    public int getMaxMastery() { return skill.getMaxMastery(); }

    public boolean isToggled() { return toggled; }

    public CompoundTag getOrCreateTag() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    @Override
    public String toString() { return skill.toString(); }
}
