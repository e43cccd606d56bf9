/*
 * Defines a flying, teleporting humanoid boss mob whose behaviour comes from a SmartBrainLib brain
 * and from a phase counter that is synced to clients. Each server tick runs the phase handler, the
 * flying logic and the ability cooldowns, and every 20 ticks it runs regeneration. Incoming damage
 * passes through a dodge roll in hurt and a magic-type halving in actuallyHurt. Dropping to half
 * health or half magicule, or any death other than falling out of the world or a generic kill,
 * runs enterLastPhase once: it fully restores the boss, sets phase 2 and changes the boss bar and
 * the attack odds. The fight tasks try special abilities first and fall back to weapon and melee
 * attacks. A disintegration barrier, tracked by UUID, halts movement while it is young.
 */
package io.github.jalrovia.tensura_neb.entity;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.SkillUtils;
import io.github.jalrovia.tensura.ability.TensuraSkill;
import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.ability.skill.intrinsic.CharmSkill;
import io.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura.data.TensuraTags;
import io.github.jalrovia.tensura.effect.template.TensuraMobEffect;
import io.github.jalrovia.tensura.entity.ai.behaviour.TensuraBehaviourHelper;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomHeldAttack;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.InvalidateNeutralAttackTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.misc.HumanoidConsumeItem;
import io.github.jalrovia.tensura.entity.ai.behaviour.movement.MoveOrFlyToWalkTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.movement.TeleportToEntity;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SetRandomFlyAndWalkTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SetRandomSwimAndWalkTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SubordinateFollowOwner;
import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import io.github.jalrovia.tensura.entity.magic.MagicCircle;
import io.github.jalrovia.tensura.entity.magic.barrier.DisintegrationEntity;
import io.github.jalrovia.tensura.entity.magic.beam.BloodRayProjectile;
import io.github.jalrovia.tensura.entity.magic.field.DeathBlessingField;
import io.github.jalrovia.tensura.entity.magic.field.ShadowBindHands;
import io.github.jalrovia.tensura.entity.template.GreaterSpiritEntity;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.entity.template.subclass.IElementalSpirit;
import io.github.jalrovia.tensura.entity.template.subclass.IFlying;
import io.github.jalrovia.tensura.entity.template.subclass.IFlyingAmphibian;
import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import io.github.jalrovia.tensura.entity.variant.MagicCircleVariant;
import io.github.jalrovia.tensura.particle.TensuraParticleHelper;
import io.github.jalrovia.tensura.particle.TensuraParticleUtils;
import io.github.jalrovia.tensura.race.RaceUtils;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.magic.SpiritualMagics;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.registry.sound.TensuraSoundEvents;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura.util.ObjectSelectionHelper;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.InteractWithDoor;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.StrafeTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LuminousValentineEntity extends OtherworlderEntity implements SmartBrainOwner<LuminousValentineEntity>, ITeleportation, IFlyingAmphibian {
    /**
     * Synced phase: 0 at spawn, raised to 1 by phaseHandler on the first server tick, and set to 2
     * by enterLastPhase. It is saved under "Phase", so a reloaded phase-2 boss does not run its
     * last phase again.
     */
    private static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.defineId(LuminousValentineEntity.class, EntityDataSerializers.INT);
    /**
     * Synced so that client and server agree on the flying state. It is saved under "Flying" and
     * restored in readAdditionalSaveData.
     */
    protected static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.defineId(LuminousValentineEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Lombok generates a getter and setter for each of the next three fields. The body of this
     * class never reads or writes them directly.
     */
    @Setter
    @Getter
    private boolean landNavigating = false;
    @Setter
    @Getter
    private int swimmingTick = 0;
    @Setter
    @Getter
    protected int flyingTick;
    /**
     * Only a setter is generated here; the wasFlying() override below acts as the getter.
     */
    @Setter
    protected boolean wasFlying;
    
    /**
     * Ability cooldowns counted in server ticks. tick() lowers each by one until it reaches zero,
     * and each ability's start condition needs its counter at or below zero. Disintegration sets
     * 1000 when cast or broken, embrace drain sets 800, and death blessing sets 600 on its first
     * held tick.
     */
    public int disintegrationCooldown = 0;
    public int embraceDrainCooldown = 0;
    public int deathBlessCooldown = 0;
    /**
     * UUID of the current disintegration barrier, or null when none is tracked. It is resolved
     * through ServerLevel.getEntity on each use, and it is persisted under "Disintegration" so the
     * link survives a reload.
     */
    private UUID disintegrationUUID = null;

    /**
     * Starts white with 20 notches and switches to red with 10 notches once phase 2 is reached.
     * Players are added as they start tracking the boss, but only while it is untamed.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(getDisplayName(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.NOTCHED_20).setPlayBossMusic(true);

    /**
     * A negative pathfinding malus makes those node types impassable, so paths avoid fire, water,
     * fences and trapdoors. A malus of 16 on water borders keeps routes away from shorelines
     * without forbidding them.
     */
    public LuminousValentineEntity(EntityType<? extends LuminousValentineEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.xpReward = 20000;
        initFlying(this);
        this.setPathfindingMalus(PathType.DANGER_FIRE, -1.0F);
        this.setPathfindingMalus(PathType.WATER, -1.0F);
        this.setPathfindingMalus(PathType.WATER_BORDER, 16.0F);
        this.setPathfindingMalus(PathType.FENCE, -1.0F);
        this.setPathfindingMalus(PathType.TRAPDOOR, -1.0F);
        this.setPathfindingMalus(PathType.DANGER_TRAPDOOR, -1.0F);
        this.setPathfindingMalus(PathType.DANGER_TRAPDOOR, -1.0F);
    }

    /**
     * Builds on the tamable-entity defaults and overrides them: 8000 health, 100 attack damage, 50
     * armor, a follow range of 64 and the faster aura and magicule regeneration multipliers.
     */
    public static AttributeSupplier.Builder setAttributes() {
        return TensuraTamableEntity.setAttributes()
                .add(Attributes.ARMOR, 50)
                .add(Attributes.ATTACK_DAMAGE, 100)
                .add(Attributes.MAX_HEALTH, 8000)
                .add(Attributes.MOVEMENT_SPEED, 0.35F)
                .add(Attributes.FLYING_SPEED, 0.7F)
                .add(Attributes.FOLLOW_RANGE, 64)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.8F)
                .add(Attributes.STEP_HEIGHT, 2)
                .add(Attributes.WATER_MOVEMENT_EFFICIENCY, 0.5D)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 2)
                .add(TensuraAttributes.PRESENCE_SENSE, 3)
                .add(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 20)
                .add(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 5)
                .add(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 5);
    }

    /**
     * These overrides let the flying-interface logic assign the inherited moveControl and
     * navigation fields when it swaps between ground, air and water movement.
     */
    @Override
    public void switchMoveControl(MoveControl control) {
        this.moveControl = control;
    }

    @Override
    public void switchNavigation(PathNavigation navigation) {
        this.navigation = navigation;
    }

    /**
     * Rejects itself, dead entities and types tagged as neutral. It always fights back against a
     * mob already targeting it, whatever that mob's energy. Otherwise it only picks targets whose
     * maximum EP exceeds 10000, so a player with 5000 EP is ignored, but a 5000 EP mob that
     * aggroed it is targeted.
     */
    @Override
    public boolean shouldTarget(LivingEntity target) {
        if (target == this) return false;
        if (!target.isAlive()) return false;
        if (target.getType().is(TensuraEntityTags.HINATA_NEUTRAL)) return false;

        if (target instanceof Mob mob && mob.getTarget() == this) return true;
        return EnergyHelper.getMaxEP(target) > 10000;
    }

    /**
     * Registers the default synced values: phase 0 and not flying.
     */
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(PHASE, 0);
        builder.define(FLYING, false);
    }

    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        compound.putInt("Phase", this.getPhase());
        // The barrier UUID is written only when one is tracked; reading checks contains() first,
        // so a missing key leaves the field null.
        if (disintegrationUUID != null) compound.putUUID("Disintegration", disintegrationUUID);
        compound.putBoolean("Flying", isFlying());
    }

    /**
     * super reads the custom name, so the boss bar name is refreshed afterwards. The phase and
     * flying flags are restored from the tag and go back into synced data.
     */
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        if (this.hasCustomName()) bossEvent.setName(getDisplayName());

        this.setPhase(compound.getInt("Phase"));
        if (compound.contains("Disintegration")) disintegrationUUID = compound.getUUID("Disintegration");
        this.setFlying(compound.getBoolean("Flying"));
    }

    public int getPhase() {
        return this.entityData.get(PHASE);
    }

    public void setPhase(int phase) {
        this.entityData.set(PHASE, phase);
    }

    @Override
    public boolean isFlying() {
        return this.entityData.get(FLYING);
    }

    @Override
    public void setFlying(boolean flying) {
        this.entityData.set(FLYING, flying);
    }

    @Override
    public boolean wasFlying() {
        return this.wasFlying;
    }

    /**
     * Adds sitting and being in love to the interface's default reasons for landing.
     */
    @Override
    public boolean shouldStopFlying(Mob entity) {
        return IFlyingAmphibian.super.shouldStopFlying(entity) || this.isOrderedToSit() || this.isInLove();
    }

    @Override
    public ResourceLocation getTextureLocation() {
        return ResourceLocation.fromNamespaceAndPath("tensura_neb", "textures/entity/luminous_valentine.png");
    }

    /**
     * The single unique skill this entity reports. Its abilities also look up this same LUST skill
     * for death blessing and embrace drain.
     */
    @Override
    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueSkills.LUST.get());
    }

    public boolean isOnFire() {
        return false;
    }

    public boolean wantsToPickUp(ItemStack pStack) {
        return false;
    }

    public boolean causeFallDamage(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    /**
     * Infection, effects tagged to ignore anti-magicule, and effects tagged as skill buffs always
     * apply. Anything else applies only if it is not beneficial. For example, a harmful poison is
     * accepted, while a beneficial regeneration potion is refused.
     */
    @Override
    public boolean canBeAffected(MobEffectInstance instance) {
        if (instance.is(TensuraMobEffects.getReference(TensuraMobEffects.INFECTION))) return true;
        if (instance.getEffect().is(TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE)) return true;
        if (instance.getEffect().is(TensuraTags.MobEffects.SKILL_BUFF)) return true;
        return !instance.getEffect().value().isBeneficial();
    }

    /**
     * The order of checks matters: invulnerability, then any damage whose source entity is an
     * elemental spirit (ignored outright), then the dodge roll. Only after these does vanilla
     * damage run. The follow-up work happens only when super.hurt reports that damage landed.
     */
    public boolean hurt(DamageSource pSource, float pAmount) {
        if (this.isInvulnerableTo(pSource)) return false;
        if (pSource.getEntity() instanceof IElementalSpirit) return false;
        if (shouldDodge(pSource)) return false;

        boolean hurt = super.hurt(pSource, pAmount);
        if (hurt) {
            // A successful hit breaks a tracked barrier that is still younger than 215 ticks. That
            // puts disintegration on its full 1000-tick cooldown and clears the UUID, which also
            // releases shouldStopMoving. Older barriers are left alone.
            if (!level().isClientSide() && disintegrationUUID != null) {
                Entity entity = ((ServerLevel)level()).getEntity(disintegrationUUID);
                if (entity instanceof DisintegrationEntity disintegration && disintegration.getAge() < 215) {
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.EXPLOSION_EMITTER, 3);
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.EXPLOSION, 3);
                    disintegration.remove();
                    this.disintegrationCooldown = 1000;
                    this.disintegrationUUID = null;
                    level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.BARRIER_BREAK.get(), SoundSource.PLAYERS, 5.0F, 1.0F);
                }
            }

            if (pSource.getEntity() instanceof LivingEntity attacker) {
                // Returns true because the damage did land; these early exits only skip calling
                // spirits for help against allies, dead attackers, and creative or spectator
                // players.
                if (!attacker.isAlive() || this.isAlliedTo(attacker)) return true;
                if (attacker instanceof Player player && (player.isCreative() || player.isSpectator())) return true;
                // Every untamed greater spirit within 32 blocks of the boss's bounding box
                // switches its target to the attacker. Tamed spirits are filtered out by the
                // predicate.
                List<GreaterSpiritEntity> list = this.level().getEntitiesOfClass(GreaterSpiritEntity.class, this.getBoundingBox().inflate(32.0D), (nearby) -> !nearby.isTame());

                if (!list.isEmpty()) {
                    list.forEach((spirit) -> {
                        spirit.setTarget(attacker);
                    });
                }
            }
        }

        return hurt;
    }

    /**
     * Aspectual and spiritual magic deals half damage, so a 1000-point spiritual hit becomes 500
     * before the vanilla damage logic runs. All other damage passes through unchanged.
     */
    protected void actuallyHurt(DamageSource source, float damage) {
        float multiplier = 1;
        if (source.tensura$getMagicType() == Magic.MagicType.ASPECTUAL || source.tensura$getMagicType() == Magic.MagicType.SPIRITUAL) multiplier *= 0.5F;
        
        super.actuallyHurt(source, damage * multiplier);
    }

    /**
     * Runs on the server only. It never dodges while it cannot move or while holding a barrier.
     * Only hits whose direct entity is living can be dodged, and hits that bypass invulnerability
     * or come from creative players cannot be.
     */
    private boolean shouldDodge(DamageSource source) {
        if (level().isClientSide()) return false;
        if (this.getAttributeValue(Attributes.MOVEMENT_SPEED) <= 0) return false;
        if (shouldStopMoving()) return false;
        if (source.getDirectEntity() instanceof LivingEntity entity) {
            if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return false;
            if (source.isCreativePlayer()) return false;
            // The attacker's DODGE_NEGATE_CHANCE is a percentage, so a value of 30 cancels the
            // dodge on 30% of rolls before the dodge chance itself is checked.
            double negate = entity.getAttributeValue(TensuraAttributes.DODGE_NEGATE_CHANCE);
            if (entity.getRandom().nextFloat() * 100 < negate) return false;

            // The dodge chance is 0.125 times the phase: 0 in phase 0, 12.5% in phase 1 and 25% in
            // phase 2. The attacker's random source makes both rolls.
            if (entity.getRandom().nextFloat() >= 0.125 * this.getPhase()) return false;

            level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.INSTANT_MOVE.get(), SoundSource.PLAYERS, 2.0F, 1.0F);

            // The teleport goes toward the boss's current target, which may differ from the
            // attacker, within a radius of 5. Without a target it stays in place but still dodges.
            if (this.getTarget() != null) teleportTowards(this, this.getTarget(), 5);

            // Sets the vanilla hurt-cooldown counter to 60 after a dodge, so follow-up hits land
            // inside the usual post-damage window.
            this.invulnerableTime = 60;
            return true;
        }
        return false;
    }

    /**
     * Motion-block counting applies only while the current target exists and stands on the ground.
     */
    public boolean shouldCountMotionBlock() {
        return this.getTarget() != null && this.getTarget().onGround();
    }

    public boolean isPushedByFluid() {
        return false;
    }

    public boolean prefersOnLand() {
        return true;
    }

    public boolean canOpenDoor() {
        return true;
    }

    /**
     * Keeps the boss bar title matching the new custom name.
     */
    public void setCustomName(@Nullable Component pName) {
        super.setCustomName(pName);
        this.bossEvent.setName(this.getDisplayName());
    }

    /**
     * Tamed bosses skip the bar entirely. This pairs with applyTamingSideEffects clearing existing
     * viewers, so players do not re-enter the bar after taming.
     */
    public void startSeenByPlayer(ServerPlayer pPlayer) {
        super.startSeenByPlayer(pPlayer);
        // Don't show the boss bar if tamed
        if (isTame()) return;
        bossEvent.addPlayer(pPlayer);
    }

    public void stopSeenByPlayer(ServerPlayer pPlayer) {
        super.stopSeenByPlayer(pPlayer);
        this.bossEvent.removePlayer(pPlayer);
    }

    protected void applyTamingSideEffects() {
        super.applyTamingSideEffects();
        // Stop showing the boss bar once tamed
        this.bossEvent.removeAllPlayers();
    }

    /**
     * tickBrain drives the SmartBrainLib behaviours each server AI step. The bar shows health as a
     * fraction, for example 3000 of 8000 gives 0.375, and it freezes once the boss is tame.
     */
    protected void customServerAiStep() {
        super.customServerAiStep();
        tickBrain(this);
        // don't set progress if tamed
        if (!this.isTame()) {
            this.bossEvent.setProgress(getHealth() / getMaxHealth());
        }

        // Reapplied on every step while in phase 2; setting the same color and overlay again
        // leaves the bar unchanged.
        if (this.getPhase() == 2) {
            this.bossEvent.setColor(BossEvent.BossBarColor.RED);
            this.bossEvent.setOverlay(BossEvent.BossBarOverlay.NOTCHED_10);
        }
    }

    /**
     * True only on the server while the boss has a target and its tracked barrier is still loaded
     * and younger than 215 ticks. It gates movement behaviours, dodging, regeneration and starting
     * new fight tasks, so the boss stays planted while the barrier works.
     */
    private boolean shouldStopMoving() {
        if (level().isClientSide() || this.disintegrationUUID == null) return false;

        if (this.getTarget() == null) return false;

        Entity entity = ((ServerLevel)level()).getEntity(disintegrationUUID);
        return entity instanceof DisintegrationEntity disintegration && disintegration.getAge() < 215;
    }

    protected boolean canRide(Entity entity) {
        return false;
    }


    /**
     * Every base attack ignores resistance at level 1. In phase 2 it also bypasses barriers at
     * level 1.
     */
    public DamageSource getBaseDamageSource() {
        DamageSource source = super.getBaseDamageSource().tensura$setResistanceBypassLevel(1.0F);
        if (this.getPhase() == 2) source = source.tensura$setBarrierBypassLevel(1.0F);
        return source;
    }

    @Override
    public void tick() {
        super.tick();
        // Everything below is server-only state; clients just run the inherited tick.
        if (level().isClientSide()) return;

        // Runs the phase check before flying and cooldowns so that a transition this tick resets
        // the cooldowns before they are decremented.
        phaseHandler();
        handleFlying(this);

        if (disintegrationCooldown > 0) disintegrationCooldown--;
        if (embraceDrainCooldown > 0) embraceDrainCooldown--;
        if (deathBlessCooldown > 0) deathBlessCooldown--;

        // Once per second: the void check, the haki coat refresh and regeneration.
        if (tickCount % 20 == 0) {
            if (!this.isAlive()) return;

            // Falling more than 100 blocks below the minimum build height removes the entity with
            // discard, skipping die() and its last-phase redirect.
            if (this.getY() < level().getMinBuildHeight() - 100)  {
                this.discard();
                return;
            }

            // Every 200 ticks it reapplies a 240-tick haki coat at amplifier 1, so the 40-tick
            // overlap keeps the effect active without gaps, provided canBeAffected accepts it.
            if (this.tickCount % 200 == 0) this.addEffect(new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.HAKI_COAT), 240, 1, false, false, false));

            // Regeneration pauses while the barrier holds the boss in place.
            if (shouldStopMoving()) return;

            IExistence existence = TensuraStorages.getExistenceFrom(this);

            // Runs only while health or spiritual health is below its maximum. Every tenth pulse,
            // on ticks divisible by 200, it bursts instead of doing a normal pulse. In phase 1
            // that gives 9 pulses of 10 plus one burst of 500, or 590 health per 200 ticks. Phase
            // 2 gives 9 × 20 + 500 = 680.
            if (getHealth() < getMaxHealth() || existence.getSpiritualHealth() < getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH)) {
                if (this.tickCount % 200 == 0) {
                    this.heal(500);
                    existence.setSpiritualHealth(existence.getSpiritualHealth() + 300);
                    // The burst also runs the effect-clearing helpers and adds a short glowing
                    // effect as a visible cue.
                    TensuraMobEffect.removePredicateEffect(this, (effect) -> !effect.is(TensuraTags.MobEffects.AFFECTED_BY_ANTI_SKILL), 0);
                    TensuraStorages.resetEffect(this);
                    this.addEffect(new MobEffectInstance(MobEffects.GLOWING, 30, 0, false, false, false));
                    
                    TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.COMPOSTER, 1);
                    level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.GENERIC_HEAL.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                    TensuraParticleHelper.spawnServerParticles(level(), TensuraParticleUtils.getRedWave(0.9F, getBbWidth() * 3.0F, -0.5F, true), this.getX(), this.getY() + (this.getBbHeight() * 0.33), this.getZ());
                    TensuraParticleHelper.spawnServerParticles(level(), TensuraParticleUtils.getRedWave(0.9F, getBbWidth() * 3.0F, -0.5F, true), this.getX(), this.getY() + (this.getBbHeight() * 0.66), this.getZ());
                } else {
                    if (this.getPhase() != 2) {
                        this.heal(10);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 50);
                    } else {
                        this.heal(20);
                        existence.setSpiritualHealth(existence.getSpiritualHealth() + 100);
                    }
                }
                // Marks the existence storage dirty after the spiritual health changes so that the
                // new value is saved and synced.
                existence.markDirty();
            }
        }
    }

    /**
     * Phase 0 moves to 1 on the first server tick. In phase 1 the last phase triggers at or below
     * half health, for example 4000 of 8000, or below half of maximum magicule. Phase 2 has no
     * case, so it is final.
     */
    protected void phaseHandler() {
        switch (this.getPhase()) {
            case 0 -> this.setPhase(1);
            case 1 -> {
                if (!this.isAlive()) return;

                if (this.getHealth() <= this.getMaxHealth() * 0.5 || TensuraStorages.getExistenceFrom(this).getMagicule() < EnergyHelper.getMaxMagicule(this) * 0.5) {
                    this.enterLastPhase();
                }
            }
        }
    }

    /**
     * Also called from die(), which explains why the method clears the death flags and calls
     * unsetRemoved. It restores health, spiritual health, aura and magicule to their maximums and
     * grants 100 ticks of hurt-cooldown.
     */
    private void enterLastPhase() {
        this.invulnerableTime = 100;
        CookSkill.removeCookedHP(this);

        AttributeInstance shpRegen = this.getAttribute(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION);
        // Raises the base spiritual health regeneration by 30, for example from 20 to 50. The base
        // value is changed directly, so the increase persists.
        if (shpRegen != null) shpRegen.setBaseValue(shpRegen.getBaseValue() + 30);

        // Only harmful-category effects are stripped; beneficial and neutral effects stay.
        TensuraMobEffect.removePredicateEffect(this, (mobEffect) -> mobEffect.value().getCategory() == MobEffectCategory.HARMFUL, 0);

        IExistence existence = TensuraStorages.getExistenceFrom(this);
        existence.setAura(EnergyHelper.getMaxAura(this));
        existence.setMagicule(EnergyHelper.getMaxMagicule(this));
        existence.markDirty();

        this.setHealth(this.getMaxHealth());
        // If the boss owns the infinite regeneration skill, its mastery is raised to the skill's
        // maximum.
        Optional<ManasSkillInstance> optional = SkillAPI.getSkillsFrom(this).getSkill(ExtraSkills.INFINITE_REGENERATION.get());
        optional.ifPresent((instance) -> instance.setMastery(instance.getMaxMastery()));
        existence.setSpiritualHealth(this.getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH));
        existence.markDirty();
        this.dead = false;
        this.deathTime = 0;
        this.unsetRemoved();

        // All ability cooldowns reset, so phase-2 abilities such as death blessing can start at
        // once. The phase is set after the restore so that phaseHandler does not see phase 1
        // again.
        this.disintegrationCooldown = 0;
        this.embraceDrainCooldown = 0;
        this.deathBlessCooldown = 0;
        this.setPhase(2);
        // Rebuilds navigation through the flying helper for the current water state now that the
        // phase has changed.
        this.switchNavigator(this, this.isInWaterOrBubble(), false);

        // Equips the night rose in the main-hand inventory slot; updateContainerEquipment then
        // applies the inventory to the worn equipment.
        this.inventory.setItem(this.getSlotId(EquipmentSlot.MAINHAND), NebItems.NIGHT_ROSE.get().getDefaultInstance());
        this.updateContainerEquipment();

        // The shockwave reaches the interaction range plus 6, which is 8 blocks with the default
        // range of 2. It skips allies, the owner and the boss itself. Each entity hit takes holy
        // damage equal to twice the attack damage (200 at base), bypassing barriers at level 1. It
        // is then lifted by 0.2 and knocked back with strength 3.
        AABB aabb = this.getBoundingBox().inflate(this.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE) + 6);
        List<LivingEntity> list = this.level().getEntitiesOfClass(LivingEntity.class, aabb, entity -> !entity.isAlliedTo(this) && entity != this.getOwner() && entity != this);
        DamageSource source = TensuraDamageTypes.getEntityDamageSource(this.level(), TensuraDamageTypes.HOLY_DAMAGE, this).tensura$setBarrierBypassLevel(1);
        for (LivingEntity target : list) {
            target.hurt(source, (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 2);
            target.setDeltaMovement(0, 0.2, 0);
            SkillHelper.knockBack(this, target, 3);
        }
        TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.END_ROD, 1);
        level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.DEFENCE_ACTIVATE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        TensuraParticleHelper.spawnServerParticles(level(), TensuraParticleUtils.getGoldWave(0.9F, getBbWidth() * 3.0F, -0.5F, true), this.getX(), this.getY() + (this.getBbHeight() * 0.33), this.getZ());
        TensuraParticleHelper.spawnServerParticles(level(), TensuraParticleUtils.getGoldWave(0.9F, getBbWidth() * 3.0F, -0.5F, true), this.getX(), this.getY() + (this.getBbHeight() * 0.66), this.getZ());
    }

    /**
     * Spawns a new barrier only when none is tracked or the tracked UUID no longer resolves;
     * otherwise it only looks at the target. The 1000-tick cooldown is set in both cases.
     */
    private void disintegration(LivingEntity target) {
        this.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
        if (this.disintegrationUUID == null || ((ServerLevel)level()).getEntity(this.disintegrationUUID) == null) {
            DisintegrationEntity disintegration = new DisintegrationEntity(level(), this);
            disintegration.setSize(3.0F);
            disintegration.setHeight(50.0F);
            disintegration.setLife(310);

            // The barrier (size 3, height 50, 310-tick life) is placed on the nearest ground
            // within 10 blocks of the target. Its UUID is stored so that hurt, shouldStopMoving
            // and the held attack can find it.
            Vec3 pos = ObjectSelectionHelper.getNearestGround(target.position(), level(), 10, target);
            disintegration.setPos(pos);
            level().addFreshEntity(disintegration);
            this.disintegrationUUID = disintegration.getUUID();

            // Pins the target: movement interference at amplifier 9 for 40 ticks, a move onto the
            // barrier and zeroed velocity. hurtMarked makes the server send the changed velocity
            // to the client.
            target.addEffect(new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.MOVEMENT_INTERFERENCE), 40, 9, false, false, false));
            target.moveTo(disintegration.position());
            target.setDeltaMovement(Vec3.ZERO);
            target.hurtMarked = true;

            // If the boss stands more than one block below the barrier's ground level, it snaps to
            // ground near itself. The sound plays at both the old and the new position.
            if (this.getY() < pos.y - 1) {
                level().playSound(null, this.xo, this.yo, this.zo, TensuraSoundEvents.INSTANT_MOVE.get(), this.getSoundSource(), 1.0F, 1.0F);
                this.moveTo(ObjectSelectionHelper.getNearestGround(this.position(), this.level(), 10, target));
                this.playSound(TensuraSoundEvents.INSTANT_MOVE.get(), 1, 1);
            }
            this.getNavigation().stop();
        }
        this.disintegrationCooldown = 1000;
    }

    /**
     * Starts an 800-tick cooldown and teleports within 3 of the target. It then applies 100 ticks
     * of lust embracement at amplifier 1 to both the target and the boss, credited to the LUST
     * skill.
     */
    public void embraceDrain(LivingEntity target) {
        this.embraceDrainCooldown = 800;
        teleportTowards(this, target, 3);
        TensuraMobEffect.addEffect(target, new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.LUST_EMBRACEMENT), 100, 1, false, false, false),
                this, UniqueSkills.LUST.get(), 0);
        TensuraMobEffect.addEffect(this, new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.LUST_EMBRACEMENT), 100, 1, false, false, false),
                this, UniqueSkills.LUST.get(), 0);
        level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.GENERIC_CAST.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    /**
     * The cast sound and ink particles always play. A target with darkness attack nullification
     * toggled then takes no bind at all.
     */
    private void shadowBind(LivingEntity target) {
        level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.CAST_DARK.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
        TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.SQUID_INK);

        if (SkillUtils.isSkillToggled(target, ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.get())) return;

        ShadowBindHands hands = new ShadowBindHands(level(), this);
        hands.setTarget(target);
        hands.setPos(target.position());
        hands.setSkill(SkillUtils.getSkillOrNull(this, SpiritualMagics.SHADOW_BIND.get()));

        // Damage is the attack damage plus 1% of the target's maximum spiritual health, for
        // example 100 + 2000 × 0.01 = 120.
        float damage = (float) (this.getAttributeValue(Attributes.ATTACK_DAMAGE) + target.getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH) * 0.01F);
        hands.setDamage(damage);
        hands.setLife(200);
        // Sizes are scaled against player dimensions (0.6 wide, 1.8 tall), so a player-sized
        // target gets a factor of 1.0 and a target twice as wide gets 2.0.
        hands.setSize(target.getBbWidth() / 0.6F);
        hands.setVisualSize(target.getBbHeight() / 1.8F);

        // Darkness attack resistance lowers the 25-tick movement interference amplifier from 10 to
        // 2.
        int bindLevel = SkillUtils.isSkillToggled(target, ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.get()) ? 2 : 10;

        MobEffectInstance slowness = new MobEffectInstance(
                TensuraMobEffects.getReference(TensuraMobEffects.MOVEMENT_INTERFERENCE), 25, bindLevel, false, false, false
        );
        hands.setMobEffect(slowness);

        level().addFreshEntity(hands);
        hands.triggerAnim("controller", "start");
        swing(InteractionHand.MAIN_HAND, true);
    }

    /**
     * Turns nearby mobs against the boss's own target; it does nothing without a target. It scans
     * a 20-block inflation of the bounding box and leaves out the boss and the target.
     */
    private void mindControlSurrounding() {
        LivingEntity livingTarget = getTarget();
        if (livingTarget == null) return;

        level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.ENCHANTMENT_TABLE_USE, SoundSource.PLAYERS, 3.0F, 1.0F);
        List<Mob> list = level().getEntitiesOfClass(Mob.class, getBoundingBox().inflate(20), (mob) -> !mob.is(this) && !mob.is(livingTarget) && mob.isAlive());
        if (list.isEmpty()) return;

        for (Mob target : list) {
            // Skips mobs that resist the charm check, spiritual races and mobs with spiritual
            // attack nullification toggled. Each remaining mob is made aggressive toward the
            // target and marked with particles.
            if (CharmSkill.isMindControlFailed(this, target, level(), true) || RaceUtils.isSpiritual(target)) continue;
            if (SkillUtils.isSkillToggled(target, ResistanceSkills.SPIRITUAL_ATTACK_NULLIFICATION.get())) continue;

            target.setAggressive(true);
            target.setTarget(livingTarget);
            if (target instanceof NeutralMob neutralMob) {
                neutralMob.setTarget(livingTarget);
            }
            TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.DAMAGE_INDICATOR);
        }
    }

    /**
     * The ray starts at the eye position and follows its owner. It lasts 60 ticks, reaches 40
     * blocks, costs 2000 MP and deals twice the attack damage, so 200 at base.
     */
    private void bloodRay(LivingEntity target) {
        lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());

        BloodRayProjectile ray = new BloodRayProjectile(level(), this);
        ray.setFollowingOwner(true);
        ray.setSize(0.2F);
        ray.setLife(60);

        float damage = (float) (this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 2);
        ray.setDamage(damage);

        ray.setRange(40);
        ray.setPos(this.getEyePosition());
        ray.setSkill(SkillUtils.getSkillOrNull(this, SpiritualMagics.SWIPE.get()));
        ray.setMpCost(2000);

        this.level().addFreshEntity(ray);
        // The sound plays only when tickCount is a multiple of 5, so repeated casts do not stack
        // the sound every tick.
        if (tickCount % 5 == 0)
            level().playSound(null, getX(), getY(), getZ(), TensuraSoundEvents.BLOOD_RAY.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
    }

    /**
     * After a successful random teleport that leaves the boss in the air, it switches to flying
     * and rebuilds navigation so that it does not fall.
     */
    public boolean randomTeleport(LivingEntity entity, double pX, double pY, double pZ, boolean pBroadcastTeleport) {
        boolean randomTeleport = ITeleportation.super.randomTeleport(entity, pX, pY, pZ, pBroadcastTeleport);

        if (randomTeleport && !onGround()) {
            this.setFlying(true);
            this.switchNavigator(this, this.isInWaterOrBubble(),false);
        }

        return randomTeleport;
    }

    /**
     * Eating takes priority over everything else. On the client the result only predicts whether
     * the server will consume the click. On the server the owner of a tamed boss gets inventory
     * handling first and otherwise cycles its commands.
     */
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        InteractionResult eating = handleEating(player, hand, itemstack);
        if (eating.consumesAction()) return eating;

        if (this.level().isClientSide) {
            return this.isOwnedBy(player) || this.isTame() ? InteractionResult.CONSUME : InteractionResult.PASS;
        }

        if (this.isTame() && this.isOwnedBy(player)) {
            InteractionResult interaction = this.getInventoryInteraction(player, hand);
            if (interaction != InteractionResult.PASS) return interaction;

            cycleCommands(this, player);
            return InteractionResult.sidedSuccess(level().isClientSide);
        }

        return super.mobInteract(player, hand);
    }

    /**
     * Eating restores 3 extra health on top of the inherited effect.
     */
    public void ate() {
        super.ate();
        this.heal(3f);
    }

    /**
     * The boss never despawns because of player distance.
     */
    public boolean removeWhenFarAway(double pDistanceToClosestPlayer) {
        return false;
    }

    /**
     * Bosses tamed by a player never drop equipment. Otherwise it returns 2, above the usual 0 to
     * 1 chance range, for untamed bosses and bosses tamed by non-players.
     */
    protected float getEquipmentDropChance(EquipmentSlot pSlot) {
        // No equipment drops when tamed by a player
        if (this.isTame() && !this.isTamedByNonPlayer()) return 0;
        return 2;
    }

    /**
     * Before phase 2, any death that is not falling out of the world or a generic kill is
     * cancelled and turned into the last phase. From phase 2 on, death proceeds normally.
     */
    public void die(DamageSource source) {
        if (!source.is(DamageTypes.FELL_OUT_OF_WORLD) && !source.is(DamageTypes.GENERIC_KILL) && this.getPhase() < 2) {
            this.enterLastPhase();
            return;
        }
        super.die(source);
    }

    protected @NotNull Brain.Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this, true);
    }

    /**
     * Sensors supply nearby living entities and the last attacker to the brain's memories.
     */
    public List<ExtendedSensor<LuminousValentineEntity>> getSensors() {
        return ObjectArrayList.of(new NearbyLivingEntitySensor<>(), new HurtBySensor<>());
    }

    /**
     * Looks at its look target every tick. Movement tries the combined fly-or-walk mover first and
     * falls back to plain walking. Both refuse to start, and stop, while sitting, sleeping or held
     * by a barrier. The first lambda casts because the mover is not typed to this class.
     */
    public BrainActivityGroup<LuminousValentineEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks(
                new LookAtTarget<>(),
                new FirstApplicableBehaviour<LuminousValentineEntity>(
                        new MoveOrFlyToWalkTarget()
                                .startCondition((entity) -> !entity.isOrderedToSit() && !entity.isSleeping() && !((LuminousValentineEntity) entity).shouldStopMoving())
                                .stopIf((entity) -> entity.isOrderedToSit() || entity.isSleeping() || ((LuminousValentineEntity) entity).shouldStopMoving()),
                        new MoveToWalkTarget<LuminousValentineEntity>()
                                .cooldownFor((entity) -> 0)
                                .startCondition((entity) -> !entity.isOrderedToSit() && !entity.isSleeping() && !entity.shouldStopMoving())
                                .stopIf((entity) -> entity.isOrderedToSit() || entity.isSleeping() || entity.shouldStopMoving())
                )
        );
    }

    /**
     * When idle, it first tries to acquire prey filtered by shouldTarget. Failing that, it follows
     * its owner, switching to flying when it can fly and needs to teleport off the ground. After
     * that it wanders or picks look targets. Door use and eating when hurt run alongside.
     */
    public BrainActivityGroup<LuminousValentineEntity> getIdleTasks() {
        return BrainActivityGroup.idleTasks(
                new FirstApplicableBehaviour<LuminousValentineEntity>(
                        TensuraBehaviourHelper.getPreyTargeting(this, this::shouldTarget),
                        new SubordinateFollowOwner<LuminousValentineEntity>().canTeleportOffGroundWhen((entity) -> {
                            if (entity.canFly()) {
                                entity.setFlying(true);
                                return true;
                            }
                            return false;
                        }),
                        TensuraBehaviourHelper.getMoveToWanderPos(),
                        new SetPlayerLookTarget<>(),
                        new SetRandomLookTarget<>()
                ),
                new InteractWithDoor(),
                new HumanoidConsumeItem<LuminousValentineEntity>()
                        .startCondition(PlayerLikeEntity::shouldHeal)
                        .stopIf(entity -> !entity.shouldHeal()),
                new OneRandomBehaviour<LuminousValentineEntity>(
                        new FirstApplicableBehaviour<>(
                                new SetRandomFlyAndWalkTarget<LuminousValentineEntity>().verticalWeight((entity) -> 1)
                                        .startCondition((entity) -> entity.canFly() && !entity.isOrderedToSit() && !entity.isSleeping() && !entity.shouldStopMoving()),
                                new SetRandomSwimAndWalkTarget<LuminousValentineEntity>()
                                        .speedModifier((entity, pos) -> entity.isInWaterOrBubble() ? 1.5F : 1.0F)
                                        .cooldownFor((entity) -> 0)
                                        .startCondition((entity) -> !entity.isOrderedToSit() && !entity.isSleeping() && !entity.shouldStopMoving())
                        ),
                        new Idle<>().runFor((entity) -> entity.getRandom().nextInt(30, 60))
                )
        );
    }

    /**
     * Fight tasks drop invalid targets, teleport to distant targets, strafe with ranged weapons or
     * close in at double speed, then choose an attack. The whole attack chooser is gated on not
     * being held by a barrier.
     */
    public BrainActivityGroup<LuminousValentineEntity> getFightTasks() {
        return BrainActivityGroup.fightTasks(
                new InvalidateNeutralAttackTarget<LuminousValentineEntity>()
                        .invalidateIf((entity, target) -> this.shouldStopTarget(entity, target)),
                new TeleportToEntity<LuminousValentineEntity>()
                        .following(Mob::getTarget)
                        .canTeleportOffGroundWhen(IFlying::canFly)
                        .teleportRadius((entity, target) -> 5)
                        .teleportToTargetAfter((entity, target) -> {
                            // Returns 10 on ticks divisible by 200, 20 on other multiples of 20
                            // and 32 otherwise. For example, tick 400 gives 10, tick 420 gives 20
                            // and tick 421 gives 32.
                            if (entity.tickCount % 200 == 0) {
                                return 10.0;
                            } else if (entity.tickCount % 20 == 0) {
                                return 20.0;
                            }
                            return 32.0;
                        })
                        .onSuccessTeleport((entity, target) -> {
                            TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.END_ROD, 1);
                            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.PLAYER_TELEPORT, SoundSource.NEUTRAL, 1.0F, 1.0F);
                        }),
                new StrafeTarget<LuminousValentineEntity>()
                        .stopStrafingWhen((entity) -> !entity.usingRangedWeapon())
                        .startCondition((entity) -> entity.usingRangedWeapon() && !entity.shouldStopMoving()),
                new SetWalkTargetToAttackTarget<LuminousValentineEntity>()
                        .speedMod((owner, target) -> 2.0F)
                        .startCondition((entity) -> !entity.usingRangedWeapon() && !entity.shouldStopMoving()),
                new FirstApplicableBehaviour<LuminousValentineEntity>(
                        new FirstApplicableBehaviour<>(
                                //Death Blessing
                                new CustomHeldAttack<LuminousValentineEntity>().minAttackRadius(0.0F).maxAttackRadius(20.0F)
                                        .attackInterval((entity) -> 60)
                                        .onTick((entity, target, tick) -> {
                                            // Phase 2 only, with a 20% roll once the cooldown has
                                            // ended. The 600-tick cooldown starts on the first
                                            // held tick. Each tick moves the blessing field onto
                                            // the target and raises its cast time, for up to 100
                                            // ticks or until the target dies.
                                            if (tick == 1) entity.deathBlessCooldown = 600;
                                            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 1.0F, 1.0F);

                                            DeathBlessingField field = DeathBlessingField.getBlessing(3, 100, 10, entity, SkillUtils.getSkillOrNull(entity, UniqueSkills.LUST.get()), (TensuraSkill) UniqueSkills.LUST.get(), 0);
                                            if (field != null) {
                                                field.setPos(target.position());
                                                field.setCastedTime(field.getCastedTime() + 1);
                                            }
                                            return tick < 100  && target.isAlive();
                                        }).whenStopping(entity -> {
                                            ManasSkillInstance instance = SkillUtils.getSkillOrNull(entity, UniqueSkills.LUST.get());
                                            // When the attack stops, the LUST skill's BlessingId
                                            // tag is reset to 0.
                                            if (instance != null) instance.getOrCreateTag().putInt("BlessingId", 0);
                                        })
                                        .startCondition(entity -> entity.getPhase() == 2 && entity.getRandom().nextFloat() <= 0.2 && entity.deathBlessCooldown <= 0),
                                //Drain Energy
                                new CustomHeldAttack<LuminousValentineEntity>().minAttackRadius(0.0F).maxAttackRadius(7.0F)
                                        .attackInterval((entity) -> 60)
                                        .requireInSight(true)
                                        .onTick((entity, target, tick) -> {
                                            // Within 7 blocks and in sight, with a 20% roll. The
                                            // first tick runs embraceDrain. On each multiple of 20
                                            // ticks it tries to drain up to 100000 magicule, and
                                            // only a successful drain deals energy-drain damage
                                            // equal to the attack damage.
                                            if (tick == 1) entity.embraceDrain(target);
                                            else if (tick % 20 == 0) {
                                                if (EnergyHelper.drainEnergy(target, entity, 100000, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL)) {
                                                    DamageSource drainSource = TensuraDamageTypes.getEntityDamageSource(entity.level(), TensuraDamageTypes.ENERGY_DRAIN, entity);
                                                    target.hurt(drainSource, (float) entity.getAttributeValue(Attributes.ATTACK_DAMAGE));
                                                    entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(),
                                                            TensuraSoundEvents.CAST_DARK.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                                                }
                                            }
                                            return tick < 100 && target.isAlive();
                                        })
                                        .startCondition(entity -> entity.getRandom().nextFloat() <= 0.2 && entity.embraceDrainCooldown <= 0),
                                //Shadow Bind
                                new CustomRangeAttack<LuminousValentineEntity>(10).minAttackRadius(10.0F).maxAttackRadius(48.0F)
                                        .attackInterval((entity) -> 40)
                                        .performAttack(LuminousValentineEntity::shadowBind)
                                        .whenStarting((entity) -> {
                                            // The magic circle sits at three quarters of body
                                            // height. The offset is taken relative to the eyes,
                                            // which is where the cast origin sits.
                                            Vec3 circleVec3 = new Vec3(0.0D, entity.getBbHeight() * 3.0F / 4.0F - entity.getEyeHeight(), 0.0D);
                                            MagicCircle.castMagicCircle(1.0F, 25, MagicCircleVariant.DARK, entity, 1.0F, circleVec3, SpiritualMagics.SHADOW_BIND.get(), 0, Pair.of(0.0, 1000.0));
                                        })
                                        .startCondition((entity) -> entity.getRandom().nextFloat() <= 0.1),
                                //Blood Ray
                                new CustomRangeAttack<LuminousValentineEntity>(10)
                                        .maxAttackRadius(50.0F)
                                        .attackInterval((entity) -> 20)
                                        .performAttack(LuminousValentineEntity::bloodRay)
                                        .startCondition(entity -> entity.getRandom().nextFloat() <= 0.1),
                                //Disintegration
                                new CustomHeldAttack<LuminousValentineEntity>().minAttackRadius(0.0F).maxAttackRadius(30.0F)
                                        .attackInterval((entity) -> 60)
                                        .onTick((entity, target, tick) -> {
                                            // With no tracked barrier, it casts one once the
                                            // cooldown allows. With a barrier, it discards the
                                            // barrier when nothing is caught and teleports toward
                                            // it when within 10 blocks. If the barrier is gone or
                                            // the target has died, it clears the UUID.
                                            if (entity.disintegrationUUID == null) {
                                                if (entity.disintegrationCooldown <= 0) entity.disintegration(target);
                                            } else {
                                                Entity found = ((ServerLevel) entity.level()).getEntity(entity.disintegrationUUID);
                                                if (found instanceof DisintegrationEntity disintegration && target.isAlive()) {
                                                    if (disintegration.getAffectedEntities().isEmpty()) {
                                                        disintegration.discard();
                                                        entity.disintegrationUUID = null;
                                                    } else if (entity.distanceTo(disintegration) <= 10) {
                                                        entity.teleportTowards(entity, disintegration, 15);
                                                    }
                                                } else entity.disintegrationUUID = null;
                                            }

                                            // The gold aura's size scales with the entity's scale
                                            // attribute, so a scale of 1 gives size 4.
                                            double size = entity.getAttributeValue(Attributes.SCALE) * 4;
                                            TensuraParticleHelper.addServerAuraParticles(entity, TensuraParticleUtils.getGoldAura(1.0F, (float) size, -0.3F), 3, 0.03);

                                            // The hold ends after 250 ticks, when the barrier is
                                            // no longer tracked, or when the target dies. The
                                            // start condition rolls 20% in phase 2 and 10%
                                            // otherwise, and only after the cooldown has ended.
                                            return tick < 250 && entity.disintegrationUUID != null && target.isAlive();
                                        })
                                        .startCondition((entity) -> {
                                            if (entity.disintegrationCooldown > 0) return false;
                                            if (entity.getPhase() == 2) return entity.getRandom().nextFloat() <= 0.2;
                                            return entity.getRandom().nextFloat() <= 0.1;
                                        }),
                                //Mind Control
                                new CustomHeldAttack<LuminousValentineEntity>().minAttackRadius(0.0F).maxAttackRadius(20.0F)
                                        .attackInterval((entity) -> 20)
                                        .onTick((entity, target, tick) -> {
                                            // Over a 20-tick hold, even ticks show heart particles
                                            // and odd ticks run a mind-control pulse on the mobs
                                            // nearby.
                                            if (tick % 2 == 0) {
                                                TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.HEART, 2);
                                            } else entity.mindControlSurrounding();
                                            return tick < 20 && target.isAlive();
                                        })
                                        .startCondition((entity) -> entity.getRandom().nextFloat() <= 0.1)
                        ),
                        PlayerLikeEntity.getSpearAttack(20)
                                .attackInterval((entity) -> 5)
                                .attackRadius(25.0F),
                        PlayerLikeEntity.getCrossbowAttack()
                                .attackInterval((entity) -> 10)
                                .attackRadius(30.0F),
                        PlayerLikeEntity.getBowAttack()
                                .attackInterval((entity) -> 10)
                                .attackRadius(25.0F),
                        new AnimatableMeleeAttack<LuminousValentineEntity>(1)
                                .attackInterval((entity) -> 15)
                                .whenStarting((entity) -> entity.swing(InteractionHand.MAIN_HAND, true))
                                .startCondition((entity) -> !entity.usingRangedWeapon())
                )
                .startCondition((entity) -> !entity.shouldStopMoving())
        );
    }

}
