// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private boolean creative, spectator;

    protected Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    /** A dead player waits to respawn; it is not removed. */
    @Override
    protected void tickDeath() {}

    @Override
    public boolean isInvulnerableTo(DamageSource source) {
        // Uses the creative flag; Minecraft's checks the invulnerable ability and the drowning,
        // fall, fire and freeze game rules.
        return super.isInvulnerableTo(source) || creative && !source.is(DamageTypeTags.BYPASSES_INVULNERABILITY);
    }

    public boolean isCreative() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

    @Override
    public boolean isSpectator() { return spectator; }

    /**
     * Collects messages in a list instead of showing them.
     */
    public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("Creative", creative);
    }
}
