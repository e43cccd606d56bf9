// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity {
    protected int xpReward;
    protected MoveControl moveControl;
    protected PathNavigation navigation;
    private final Brain<?> brain;
    private LivingEntity target;
    private boolean noAi, leftHanded;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.moveControl = new MoveControl(this);
        this.navigation = this.createNavigation(level);
        this.brain = this.brainProvider().makeBrain();
    }

    protected PathNavigation createNavigation(Level level) { return new GroundPathNavigation(this, level); }

    protected Brain.Provider<?> brainProvider() { return new Brain.Provider<>(); }

    public Brain<?> getBrain() { return brain; }

    @Override
    public void aiStep() {
        // Skips sensing, goal selectors, navigation and move control, which Minecraft's Mob runs
        // around customServerAiStep.
        if (!isNoAi()) customServerAiStep();
    }

    protected void customServerAiStep() {}

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    public PathNavigation getNavigation() { return navigation; }

    /** No pathfinding here. */
    public void setPathfindingMalus(PathType type, float malus) {}

    public boolean isNoAi() { return noAi; }

    public void setNoAi(boolean noAi) { this.noAi = noAi; }

    /** Only raises the arms of a mob's model. */
    public void setAggressive(boolean aggressive) {}

    public boolean isLeftHanded() { return leftHanded; }

    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData) {
        // Only rolls handedness here; Minecraft's finalizeSpawn also adds a random follow range
        // modifier.
        this.leftHanded = random.nextFloat() < 0.05F;
        return spawnData;
    }

    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {}

    protected float getEquipmentDropChance(EquipmentSlot slot) { return 0.085F; }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }

    public boolean wantsToPickUp(net.minecraft.world.item.ItemStack stack) { return false; }

    public void ate() {}

    @Override
    public final InteractionResult interact(Player player, InteractionHand hand) {
        return isAlive() ? mobInteract(player, hand) : InteractionResult.PASS;
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean doHurtTarget(Entity target) {
        // Deals only the attack damage attribute, without the weapon enchantments and knockback
        // Minecraft's doHurtTarget adds.
        return target.hurt(new DamageSource(DamageTypes.MOB_ATTACK, this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("NoAI", noAi);
        tag.putBoolean("LeftHanded", leftHanded);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        noAi = tag.getBoolean("NoAI");
        leftHanded = tag.getBoolean("LeftHanded");
    }
}
