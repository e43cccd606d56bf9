/*
 * Runs a boss mob that fights with melee, ranged spells and breath attacks, and gets a second,
 * stronger phase instead of its first death. Each server AI step ticks a SmartBrainLib brain whose
 * fight tasks pick one attack at a time. tick() handles the phase check, regeneration once per
 * second and the life of the breath entity. hurt, onProjectileImpact and die intercept damage and
 * death. The synced FINAL_PHASE and BREATHING values, along with breathUUID and flameBreath, are
 * the state these paths share. When this code runs for an entity of the clone type, it has no boss
 * bar and never enters the final phase.
 */
package io.github.jalrovia.tensura_neb.entity;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.manascore.skill.api.EntityEvents;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.manascore.skill.api.ManasSkillInstance;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.ability.SkillUtils;
import io.github.jalrovia.tensura.ability.skill.common.CoercionSkill;
import io.github.jalrovia.tensura.ability.skill.extra.HakiSkill;
import io.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import io.github.jalrovia.tensura.damage.TensuraDamageHelper;
import io.github.jalrovia.tensura.effect.template.TensuraMobEffect;
import io.github.jalrovia.tensura.entity.ai.behaviour.TensuraBehaviourHelper;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.CustomRangeAttack;
import io.github.jalrovia.tensura.entity.ai.behaviour.attack.InvalidateNeutralAttackTarget;
import io.github.jalrovia.tensura.entity.ai.behaviour.misc.HumanoidConsumeItem;
import io.github.jalrovia.tensura.entity.ai.behaviour.movement.TeleportToEntity;
import io.github.jalrovia.tensura.entity.ai.behaviour.path.SubordinateFollowOwner;
import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import io.github.jalrovia.tensura.entity.magic.breath.BlackFlameBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.breath.BreathEntity;
import io.github.jalrovia.tensura.entity.magic.breath.ParalysingBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.breath.PoisonousBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.lightning.BlackLightningBolt;
import io.github.jalrovia.tensura.entity.projectile.WebBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.HellFlareProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.IceLanceProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.WaterBladeProjectile;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import io.github.jalrovia.tensura.item.tool.custom.ArmorsaurusGauntletItem;
import io.github.jalrovia.tensura.particle.TensuraParticleHelper;
import io.github.jalrovia.tensura.particle.TensuraParticleUtils;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.item.TensuraArmorItems;
import io.github.jalrovia.tensura.registry.item.TensuraToolItems;
import io.github.jalrovia.tensura.registry.magic.AspectualMagics;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.registry.sound.TensuraSoundEvents;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura.util.ObjectSelectionHelper;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.FirstApplicableBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.OneRandomBehaviour;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.AnimatableMeleeAttack;
import net.tslat.smartbrainlib.api.core.behaviour.custom.look.LookAtTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.FloatToSurfaceOfFluid;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.InteractWithDoor;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.StrafeTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetRandomWalkTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.path.SetWalkTargetToAttackTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetPlayerLookTarget;
import net.tslat.smartbrainlib.api.core.behaviour.custom.target.SetRandomLookTarget;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.HurtBySensor;
import net.tslat.smartbrainlib.api.core.sensor.vanilla.NearbyLivingEntitySensor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RimuruOgreFightEntity extends OtherworlderEntity implements SmartBrainOwner<RimuruOgreFightEntity>, ITeleportation {
    /**
     * Set to true once by enterLastPhase and never cleared. It gates the black lightning and hell
     * flare attacks, the faster regeneration and the purple boss bar, and it is saved under
     * FinalPhase.
     */
    private static final EntityDataAccessor<Boolean> FINAL_PHASE = SynchedEntityData.defineId(RimuruOgreFightEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Ticks left in the current breath attack. The breath fight task sets it to 80 and tick()
     * lowers it by one per tick. The whole attack selector only starts while this value is zero or
     * below, so no other attack begins during a breath.
     */
    protected static final EntityDataAccessor<Integer> BREATHING = SynchedEntityData.defineId(RimuruOgreFightEntity.class, EntityDataSerializers.INT);
    /**
     * A boss bar that only players seeing an untamed, non-clone instance are added to. Its name
     * follows setCustomName and its progress and colour are updated in customServerAiStep.
     */
    private final ServerBossEvent bossEvent;
    /**
     * UUID of the live breath entity, or null when there is none. It is not saved, so after a
     * reload with Breathing still above zero, tick() spawns a fresh breath.
     */
    private UUID breathUUID = null;
    /**
     * Records whether the current breath is the black flame one, so tick() can pick the fire or
     * the poison loop sound.
     */
    private boolean flameBreath = false;

    /**
     * Starts the bar blue with 20 notches. The cast to GroundPathNavigation relies on the
     * inherited navigation being a ground navigation; door opening is what lets the idle
     * InteractWithDoor task pass doors.
     */
    public RimuruOgreFightEntity(EntityType<? extends RimuruOgreFightEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.bossEvent = new ServerBossEvent(this.getDisplayName(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.NOTCHED_20);
        this.xpReward = 2000;
        ((GroundPathNavigation) this.getNavigation()).setCanOpenDoors(true);
    }

    /**
     * With a max health of 2000, the two thresholds in enterLastPhase (half of max health, or
     * 1000) are the same value. They only differ if max health is changed by other means.
     */
    public static AttributeSupplier.Builder setAttributes() {
        return TensuraTamableEntity.setAttributes()
                .add(Attributes.ARMOR, 10.0D)
                .add(Attributes.ATTACK_DAMAGE, 50.0D)
                .add(Attributes.ATTACK_KNOCKBACK, 3.0D)
                .add(Attributes.MAX_HEALTH, 2000.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3F)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.5D)
                .add(Attributes.STEP_HEIGHT, 2.0D)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 2.0D)
                .add(TensuraAttributes.PRESENCE_SENSE, 3.0D)
                .add(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 10.0D)
                .add(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 5D)
                .add(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 5D);
    }

    @Override
    public ResourceLocation getTextureLocation() {
        return ResourceLocation.fromNamespaceAndPath("tensura_neb", "textures/entity/rimuru_ogre_fight.png");
    }

    @Override
    public List<ManasSkill> getUniqueSkills() {
        return List.of(UniqueSkills.PREDATOR.get(), UniqueSkills.GREAT_SAGE.get());
    }

    /**
     * Both accessors must be defined here before any get or set on them. The defaults, false and
     * 0, are what a freshly spawned boss starts with.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(FINAL_PHASE, false);
        builder.define(BREATHING, 0);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        pCompound.putBoolean("FinalPhase", this.isFinalPhase());
        pCompound.putInt("Breathing", this.getBreathing());
    }

    /**
     * CompoundTag returns false and 0 for missing keys, so data saved without these keys loads as
     * first phase with no breath running.
     */
    public void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        this.setFinalPhase(pCompound.getBoolean("FinalPhase"));
        this.setBreathing(pCompound.getInt("Breathing"));
    }

    public boolean isFinalPhase() {
        return this.entityData.get(FINAL_PHASE);
    }

    public void setFinalPhase(boolean phase) {
        this.entityData.set(FINAL_PHASE, phase);
    }

    public int getBreathing() {
        return this.entityData.get(BREATHING);
    }

    public void setBreathing(int breathing) {
        this.entityData.set(BREATHING, breathing);
    }

    /**
     * Keeps the boss bar title in step with a renamed entity.
     */
    @Override
    public void setCustomName(@Nullable Component pName) {
        super.setCustomName(pName);
        this.bossEvent.setName(this.getDisplayName());
    }

    @Override
    public void startSeenByPlayer(ServerPlayer pPlayer) {
        // Only untamed bosses that are not of the clone type show the bar. A tamed boss stays off
        // it even if it was visible before.
        super.startSeenByPlayer(pPlayer);
        if (!this.isTame() && !this.getType().equals(NebEntityTypes.RIMURU_CLONE.get()))
            this.bossEvent.addPlayer(pPlayer);
    }

    /**
     * Removes the player unconditionally; removing a player who was never added has no visible
     * effect on the bar.
     */
    public void stopSeenByPlayer(ServerPlayer pPlayer) {
        super.stopSeenByPlayer(pPlayer);
        this.bossEvent.removePlayer(pPlayer);
    }

    /**
     * Taming clears every viewer at once, and startSeenByPlayer then refuses to add new ones.
     */
    @Override
    protected void applyTamingSideEffects() {
        super.applyTamingSideEffects();
        this.bossEvent.removeAllPlayers();
    }

    /**
     * The brain must be ticked here each server AI step or no sensor or behaviour runs. Progress
     * is health over max health, so 1500 of 2000 shows 0.75. Once the final phase starts, the bar
     * turns purple with 10 notches and nothing turns it back.
     */
    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        this.tickBrain(this);
        if (!this.isTame() && !this.getType().equals(NebEntityTypes.RIMURU_CLONE.get())) {
            if (!this.isTame())
                this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
            if (this.isFinalPhase()) {
                this.bossEvent.setColor(BossEvent.BossBarColor.PURPLE);
                this.bossEvent.setOverlay(BossEvent.BossBarOverlay.NOTCHED_10);
            }
        }
    }

    @Override
    protected boolean canRide(Entity entity) {
        return false;
    }

    @Override
    public boolean shouldBroadcastTeleport() {
        return false;
    }

    /**
     * The dodge roll runs before super.hurt, so a dodged hit deals no damage and triggers none of
     * the normal hurt handling.
     */
    @Override
    public boolean hurt(DamageSource source, float pAmount) {
        if (this.isInvulnerableTo(source)) return false;
        if (this.shouldDodge(source)) return false;
        return super.hurt(source, pAmount);
    }

    /**
     * Piercing arrows return early with the result left unchanged. Every other projectile is
     * eaten: it plays the eat sound, blames the shooter through setLastHurtByMob, sets the hit
     * result to PASS, makes ink particles and discards the projectile.
     */
    @Override
    public void onProjectileImpact(EntityHitResult hitResult, Projectile projectile, Changeable<ProjectileDeflection> deflection, Changeable<EntityEvents.ProjectileHitResult> result) {
        if (projectile instanceof AbstractArrow arrow && arrow.getPierceLevel() > 0) return;
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.GENERIC_EAT, SoundSource.PLAYERS, 2, 1);
        if (projectile.getOwner() instanceof LivingEntity shooter)
            this.setLastHurtByMob(shooter);
        result.set(EntityEvents.ProjectileHitResult.PASS);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.SQUID_INK);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.SQUID_INK, 2);
        projectile.discard();
    }

    /**
     * Only hits whose direct entity is a living entity can be dodged, so projectiles never reach
     * the teleport branch. Such a hit is also skipped if it bypasses invulnerability, is not a
     * physical attack, fails a 20% roll on the attacker's random, or comes from a creative player.
     * A dodge always records the attacker. It only teleports the boss, to within 12 of its current
     * target, when a target exists.
     */
    private boolean shouldDodge(DamageSource source) {
        if (this.level().isClientSide()) return false;
        if (source.getDirectEntity() instanceof LivingEntity entity) {
            if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return false;
            if (!TensuraDamageHelper.isPhysicalAttack(source)) return false;
            if (entity.getRandom().nextFloat() >= 0.2) return false;
            if (source.isCreativePlayer()) return false;
            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.PLAYER_TELEPORT, SoundSource.PLAYERS, 2, 1);
            if (!this.level().isClientSide() && this.getTarget() != null) {
                TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.SQUID_INK);
                this.teleportTowards(this, this.getTarget(), 12.0);
                TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.SQUID_INK);
            }
            this.setLastHurtByMob(entity);
            return true;
        }
        return false;
    }

    /**
     * Runs only on the server. enterLastPhase is checked every tick, so crossing the health
     * threshold switches phase on the next tick even without a death.
     */
    @Override
    public void tick() {
        super.tick();
        if (this.level().isClientSide()) return;
        this.enterLastPhase();

        // Once per second: healing is 5 HP and 20 spiritual health in the first phase and 15 and
        // 60 in the final phase. It only runs while either value is below its maximum.
        if (this.tickCount % 20 == 0) {
            if (!this.isAlive()) return;
            // Falling 100 blocks under the minimum build height discards the boss outright. This
            // avoids die(), which would otherwise revive it into the final phase. With a minimum
            // of -64, the cutoff is below -164.
            if (this.getY() < this.level().getMinBuildHeight() - 100) {
                this.discard();
                return;
            }
            IExistence existence = TensuraStorages.getExistenceFrom(this);
            if (this.getHealth() < this.getMaxHealth() || existence.getSpiritualHealth() < this.getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH)) {
                if (this.isFinalPhase()) {
                    this.heal(15);
                    existence.setSpiritualHealth(existence.getSpiritualHealth() + 60);
                } else {
                    this.heal(5);
                    existence.setSpiritualHealth(existence.getSpiritualHealth() + 20);
                }
            }
        }

        // While the counter is above zero, the boss is alive and it has a target, each tick spends
        // one count. The first such tick spawns the breath and later ticks replay its loop sound.
        // After setBreathing(80), the breath lasts 80 ticks and is cleaned up on the 81st. Losing
        // the target also ends it early and zeroes the counter.
        if (this.getBreathing() > 0 && this.isAlive() && this.getTarget() != null) {
            this.setBreathing(this.getBreathing() - 1);
            if (breathUUID == null)
                this.spawnBreath();
            else this.level().playSound(null, this.getX(), this.getY(), this.getZ(), flameBreath ? TensuraSoundEvents.BREATH_FIRE.get() : TensuraSoundEvents.BREATH_POISON.get(), SoundSource.HOSTILE, 0.75F, 1.0F);
        } else if (this.breathUUID != null) {
            // The cast holds because the client side returned earlier in tick(). Only a
            // BreathEntity is discarded, in case the UUID now belongs to something else.
            Entity breath = ((ServerLevel) this.level()).getEntity(this.breathUUID);
            if (breath instanceof BreathEntity)
                breath.discard();
            this.setBreathing(0);
            this.breathUUID = null;
        }
    }

    /**
     * Picks one of three breaths with equal chance. With attack damage 50, paralysing and
     * poisonous breath deal 25 each, and black flame deals 16.67 with 12.5 secondary damage. The
     * skill may be null when the boss lacks it. A life of 90 outlasts the 80-tick counter, so
     * tick() normally discards the breath first.
     */
    protected void spawnBreath() {
        int random = this.getRandom().nextInt(3);
        BreathEntity breath = null;
        if (random == 0) {
            breath = new ParalysingBreathProjectile(this.level(), this);
            breath.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) / 2);
            breath.setSkill(SkillUtils.getSkillOrNull(this, IntrinsicSkills.PARALYSING_BREATH.get()));
            this.flameBreath = false;
        } else if (random == 1) {
            breath = new PoisonousBreathProjectile(this.level(), this);
            breath.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) / 2);
            breath.setSkill(SkillUtils.getSkillOrNull(this, IntrinsicSkills.POISONOUS_BREATH.get()));
            this.flameBreath = false;
        } else if (random == 2) {
            breath = new BlackFlameBreathProjectile(this.level(), this);
            breath.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) / 3);
            breath.setSecondaryDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) / 4);
            breath.setSkill(SkillUtils.getSkillOrNull(this, ExtraSkills.BLACK_FLAME.get()));
            this.flameBreath = true;
        }
        if (breath == null) return;
        breath.setLife(90);
        breath.setMpCost(50);
        breath.setPos(this.position().add(0, this.getBbHeight() / 2, 0));
        this.level().addFreshEntity(breath);
        breathUUID = breath.getUUID();
    }

    /**
     * Damage is twice attack damage, so 100 at the base 50. The pitch works out to 0.4 + (0.8 to
     * 1.2), which is 1.2 to 1.6. getSkill can return null, but the fight task only calls this when
     * the skill is present.
     */
    protected void shootWaterBlade(LivingEntity target) {
        lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
        this.swing(InteractionHand.MAIN_HAND, true);

        WaterBladeProjectile blade = new WaterBladeProjectile(this.level(), this);
        blade.setPos(this.getEyePosition());
        blade.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 2);
        blade.setSkill(this.getSkill(CommonSkills.WATER_BLADE.get()));
        blade.shootToward(target, 3F, 0F);
        this.level().addFreshEntity(blade);
        this.level().playSound(null, getX(), getY(), getZ(), TensuraSoundEvents.CAST_WATER.get(), SoundSource.HOSTILE, 0.5F, 0.4F + (this.random.nextFloat() * 0.4F + 0.8F));
    }

    /**
     * Places arrowAmount lances on a ring of radius 2 around the eyes, rotated to the boss's pitch
     * and yaw. arrowRot uses integer division, so 7 lances gives 51 degrees. The angles are then
     * -25.5, 25.5 and so on up to 280.5, leaving a last gap of 54. An arrowAmount of 0 would
     * divide by zero; the fight task always passes 7 to 9.
     */
    protected void shootIcicle(LivingEntity target, int arrowAmount) {
        lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
        int arrowRot = 360 / arrowAmount;
        for (int i = 0; i < arrowAmount; i++) {
            Vec3 offset = new Vec3(0, 2, 0).zRot(((arrowRot * i) - ((float) arrowRot / 2)) * ((float) Math.PI / 180f)).xRot(-this.getXRot() * ((float) Math.PI / 180f)).yRot(-this.getYRot() * ((float) Math.PI / 180f));
            IceLanceProjectile lance = new IceLanceProjectile(this.level(), this);
            lance.setNoGravity(true);
            lance.setPos(this.getEyePosition().add(offset));
            lance.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
            lance.setSecondaryDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
            lance.setHitRadius(3);
            lance.setSkill(this.getSkill(AspectualMagics.ICICLE_LANCE.get()));
            // Each lance gets its own ring offset plus the target's eye height as its aim point,
            // so the lances keep their spread on the way in. Primary and secondary damage both
            // equal attack damage.
            lance.shootToward(target, offset.add(0, target.getEyeHeight(), 0), 2F, 0F);
            this.level().addFreshEntity(lance);
        }
        this.level().playSound(null, getX(), getY(), getZ(), TensuraSoundEvents.CAST_ICE.get(), SoundSource.HOSTILE, 0.5F, 0.4F + (this.random.nextFloat() * 0.4F + 0.8F));
    }

    /**
     * Adds upward lift worth 0.2 of the horizontal distance to arc the bullet, so a target 20
     * blocks away gets 4 extra on dy. dy is measured from the bullet's spawn height rather than
     * from the boss's feet.
     */
    protected void shootWebBullet(LivingEntity target) {
        this.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
        WebBulletProjectile bullet = new WebBulletProjectile(this.level(), this, true, TensuraToolItems.STICKY_STEEL_WEB_CARTRIDGE.get().getDefaultInstance());
        double dx = target.getX() - this.getX();
        double dy = target.getY() - bullet.getY();
        double dz = target.getZ() - this.getZ();
        double lift = Math.sqrt(dx * dx + dz * dz) * 0.2F;
        bullet.shoot(dx, dy + lift, dz, 2, 0);
        this.level().addFreshEntity(bullet);
        this.swing(InteractionHand.MAIN_HAND, true);
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.GENERIC_CAST.get(), SoundSource.HOSTILE, 1, 1);
    }

    /**
     * Deals five times attack damage on hit (250 at base) plus attack damage as secondary damage.
     * It leaves a limited area of radius 3 that lasts 80 ticks.
     */
    protected void shootHellFlare(LivingEntity target) {
        this.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
        this.swing(InteractionHand.MAIN_HAND, true);

        HellFlareProjectile projectile = new HellFlareProjectile(this.level(), this);
        projectile.setPos(this.getEyePosition());
        projectile.setSkill(this.getSkill(ExtraSkills.BLACK_FLAME.get()));
        projectile.setDamage((float) (this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 5));
        projectile.setSecondaryDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
        projectile.setLimited(true);
        projectile.setAreaLife(80);
        projectile.setAreaRadius(3);
        projectile.shootToward(target, 1.5F, 0);
        this.level().addFreshEntity(projectile);
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.CAST_FIRE.get(), SoundSource.HOSTILE, 0.5F, 0.4F + (this.random.nextFloat() * 0.4F + 0.8F));
    }

    /**
     * The bolt is created directly at the target's position, so nothing travels to it. It deals
     * three times attack damage (150 at base) in a radius of 5.
     */
    protected void blackLightning(LivingEntity target) {
        BlackLightningBolt bolt = new BlackLightningBolt(this.level(), this);
        bolt.setTensuraDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 3);
        bolt.setAdditionalVisual(6);
        bolt.setRadius(5);
        bolt.setSkill(this.getSkill(ExtraSkills.BLACK_LIGHTNING.get()));
        bolt.setPos(target.position());
        this.level().addFreshEntity(bolt);
        this.swing(InteractionHand.MAIN_HAND, true);
        this.level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.CAST_LIGHTNING.get(), SoundSource.HOSTILE, 0.5F, 0.4F + (this.random.nextFloat() * 0.4F + 0.8F));
    }

    /**
     * Walks a line from 2 blocks in front of the eyes toward targetPos in 1-block steps, stopping
     * before the last whole block. The fight task aims 15 blocks ahead, which gives a 13-block
     * line and samples at steps 1 to 12. Each sample searches the block at that point inflated by
     * 4, a 9-block cube, for living entities that are neither self nor allied.
     */
    protected void coercion(Vec3 targetPos) {
        Level level = this.level();
        if (level.isClientSide())
            return;
        Vec3 source = this.getEyePosition().add(this.getLookAngle().scale(2));
        Vec3 sourceToTarget = targetPos.subtract(source);
        Vec3 normalizes = sourceToTarget.normalize();

        level.playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.COERCION.get(), SoundSource.PLAYERS, 5, 1);

        Set<LivingEntity> hit = new HashSet<>();
        for (int particleIndex = 1; particleIndex < Mth.floor(sourceToTarget.length()); ++particleIndex) {
            Vec3 particlePos = source.add(normalizes.scale(particleIndex));
            TensuraParticleHelper.spawnServerParticles(level, TensuraParticleUtils.getColorlessSonic(0.85f, 2.5f), particlePos.x, particlePos.y, particlePos.z);
            AABB aabb = new AABB(ObjectSelectionHelper.getBlockPos(particlePos)).inflate(4);
            List<LivingEntity> list = level.getEntitiesOfClass(LivingEntity.class, aabb, (livingEntity) -> !livingEntity.is(this) && !this.isAlliedTo(livingEntity));
            if (!list.isEmpty()) {
                double ownerEP = EnergyHelper.getMaxEP(this);
                LivingEntity owner = this.getControllingPassenger() != null ? this.getControllingPassenger() : this;
                ManasSkillInstance coercion = this.getSkill(CommonSkills.COERCION.get());
                for (LivingEntity target : list) {
                    // Passengers are skipped. The hit set ensures each entity is hurt once per
                    // cast even though neighbouring search boxes overlap.
                    if (this.hasPassenger(target) || !hit.add(target)) continue;
                    DamageSource damagesource = ((CoercionSkill) CommonSkills.COERCION.get()).createSource(coercion, this, DamageTypes.SONIC_BOOM, 0);
                    // Every victim takes a quarter of attack damage, 12.5 at base, whatever its
                    // energy.
                    target.hurt(damagesource, (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 0.25f);
                    double targetEP = EnergyHelper.getMaxEP(target);
                    // Fear and weakness only apply when the boss's max EP is more than twice the
                    // target's. A ratio of 5 gives a level of epDifferenceMultiplier times 3,
                    // truncated and capped at maxFear. That level is also the weakness amplifier
                    // and the haki push strength.
                    double difference = ownerEP / targetEP;
                    if (difference <= 2) continue;
                    int fearLevel = (int) (CoercionSkill.CONFIG.epDifferenceMultiplier * (difference - 2));
                    fearLevel = Math.min(fearLevel, TensuraMobEffect.CONFIG.maxFear);
                    TensuraMobEffect.addEffect(target, TensuraMobEffects.getReference(TensuraMobEffects.FEAR), CoercionSkill.CONFIG.fearDuration, fearLevel, false, false, true, owner.getUUID(), CommonSkills.COERCION.get(), 0);
                    target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, CoercionSkill.CONFIG.fearDuration, fearLevel, true, false, true), this);
                    HakiSkill.hakiPush(target, this, coercion, fearLevel);
                }
            }
        }
    }

    /**
     * Reached from tick() and from die(). It returns once the boss is removed or already in the
     * final phase, and entities of the clone type never pass.
     */
    private void enterLastPhase() {
        if (this.isRemoved() || this.isFinalPhase()) return;
        if (this.getHealth() <= this.getMaxHealth() * 0.5D || this.getHealth() <= 1000.0F) {
            if (this.getType().equals(NebEntityTypes.RIMURU_CLONE.get())) return;
            // The boss gets 100 ticks of hurt immunity. Cooked HP is removed before the full heal
            // so the heal restores real max health. Magicule is raised to 50 if it is used up, and
            // spiritual health is raised to its maximum.
            this.invulnerableTime = 100;
            CookSkill.removeCookedHP(this);
            IExistence existence = TensuraStorages.getExistenceFrom(this);
            if (existence.getMagicule() <= 0) {
                existence.setMagicule(50);
            }
            this.setHealth(this.getMaxHealth());
            double SHP = this.getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH);
            if (existence.getSpiritualHealth() < SHP)
                existence.setSpiritualHealth(SHP);
            existence.markDirty();

            // Clearing the death flags and the removed state is what keeps the boss alive when
            // this runs from die(). setFinalPhase(true) comes before the gear and clones, so later
            // calls return at the top and the clones are summoned only once.
            TensuraStorages.resetEffect(this);
            this.dead = false;
            this.deathTime = 0;
            this.unsetRemoved();
            this.setFinalPhase(true);

            this.inventory.setItem(this.getSlotId(EquipmentSlot.MAINHAND), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().getDefaultInstance());
            this.inventory.setItem(this.getSlotId(EquipmentSlot.OFFHAND), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().getDefaultInstance());
            this.inventory.setItem(this.getSlotId(EquipmentSlot.HEAD), TensuraArmorItems.ARMORSAURUS_HELMET.get().getDefaultInstance());
            this.inventory.setItem(this.getSlotId(EquipmentSlot.CHEST), TensuraArmorItems.ARMORSAURUS_CHESTPLATE.get().getDefaultInstance());
            this.inventory.setItem(this.getSlotId(EquipmentSlot.LEGS), TensuraArmorItems.ARMORSAURUS_LEGGINGS.get().getDefaultInstance());
            this.inventory.setItem(this.getSlotId(EquipmentSlot.FEET), TensuraArmorItems.ARMORSAURUS_BOOTS.get().getDefaultInstance());
            this.updateContainerEquipment();

            // Four attempts to summon: two within 1 to 5 blocks per axis and two within 3 to 7.
            // Each call adds at most one clone.
            this.summonClones(1, 5);
            this.summonClones(1, 5);
            this.summonClones(3, 7);
            this.summonClones(3, 7);

            TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.SQUID_INK, 1);
            double size = this.getAttributeValue(Attributes.SCALE) * 4;
            TensuraParticleHelper.addServerAuraParticles(this, TensuraParticleUtils.getBlackAura(1f, (float) size, -0.3f), 3, 0.01);

            this.level().playSound(null, this.getX(), this.getY(), this.getZ(), TensuraSoundEvents.DEFENCE_ACTIVATE.get(), SoundSource.PLAYERS, 1, 1);
            TensuraParticleHelper.spawnServerParticles(this.level(),
                    TensuraParticleUtils.getBlackWave(0.9F, (float) this.getBbWidth() * 3, -0.5f, true),
                    this.getX(), this.getY() + this.getBbHeight() * 0.33, this.getZ());
            TensuraParticleHelper.spawnServerParticles(this.level(),
                    TensuraParticleUtils.getBlackWave(0.9F, (float) this.getBbWidth() * 3, -0.5f, true),
                    this.getX(), this.getY() + this.getBbHeight() * 0.66, this.getZ());
        }
    }

    /**
     * Tries up to 50 random spots. Each axis offset is a distance in range times a sign from -1, 0
     * or 1, so a roll of 3 and -1 gives -3, and an axis can stay at 0. A spot counts only if it is
     * unobstructed, collision-free and free of liquid. If all 50 fail, no clone spawns.
     */
    private void summonClones(int minRadius, int maxRadius) {
        if (this.level() instanceof ServerLevel level) {
            int x = Mth.floor(this.getX());
            int y = Mth.floor(this.getY());
            int z = Mth.floor(this.getZ());
            double EP = EnergyHelper.getBaseMaxEP(this);

            RimuruCloneEntity clone = new RimuruCloneEntity(NebEntityTypes.RIMURU_CLONE.get(), level);

            for (int attempt = 0; attempt < 50; ++attempt) {
                int cloneX = x + Mth.nextInt(this.random, minRadius, maxRadius) * Mth.nextInt(this.random, -1, 1);
                int cloneY = y + Mth.nextInt(this.random, minRadius, maxRadius) * Mth.nextInt(this.random, -1, 1);
                int cloneZ = z + Mth.nextInt(this.random, minRadius, maxRadius) * Mth.nextInt(this.random, -1, 1);
                clone.setPos(cloneX, cloneY, cloneZ);
                if (level.isUnobstructed(clone) && level.noCollision(clone) && !level.containsAnyLiquid(clone.getBoundingBox())) {
                    // On the first good spot the clone is finalized and given the boss's target
                    // and skills. Its base max EP is set to 10% of the boss's, and its summon
                    // timer is set to 300 with the boss's UUID as summoner.
                    clone.finalizeSpawn(level, level.getCurrentDifficultyAt(clone.blockPosition()), MobSpawnType.MOB_SUMMONED, null);
                    clone.setTarget(this.getTarget());
                    clone.copySkills(this);
                    EnergyHelper.setBaseMaxEP(clone, EP * 0.1f);

                    IExistence existence = TensuraStorages.getExistenceFrom(clone);
                    existence.setSummonedSecond(300);
                    existence.setSummoner(this.getUUID());
                    existence.markDirty();
                    level.addFreshEntityWithPassengers(clone);

                    // Gear is put into the clone's inventory after it joins the level, then pushed
                    // to its equipment slots. The return makes each call produce at most one
                    // clone.
                    clone.inventory.setItem(clone.getSlotId(EquipmentSlot.MAINHAND), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().getDefaultInstance());
                    clone.inventory.setItem(clone.getSlotId(EquipmentSlot.OFFHAND), TensuraToolItems.ARMORSAURUS_GAUNTLET.get().getDefaultInstance());
                    clone.inventory.setItem(clone.getSlotId(EquipmentSlot.HEAD), TensuraArmorItems.ARMORSAURUS_HELMET.get().getDefaultInstance());
                    clone.inventory.setItem(clone.getSlotId(EquipmentSlot.CHEST), TensuraArmorItems.ARMORSAURUS_CHESTPLATE.get().getDefaultInstance());
                    clone.inventory.setItem(clone.getSlotId(EquipmentSlot.LEGS), TensuraArmorItems.ARMORSAURUS_LEGGINGS.get().getDefaultInstance());
                    clone.inventory.setItem(clone.getSlotId(EquipmentSlot.FEET), TensuraArmorItems.ARMORSAURUS_BOOTS.get().getDefaultInstance());
                    clone.updateContainerEquipment();

                    TensuraParticleHelper.addServerParticlesAroundSelf(clone, ParticleTypes.SQUID_INK, 1);
                    double size = clone.getAttributeValue(Attributes.SCALE) * 4;
                    TensuraParticleHelper.addServerAuraParticles(clone, TensuraParticleUtils.getBlackAura(1f, (float) size, -0.3f), 3, 0.01);

                    return;
                }
            }
        }
    }

    /**
     * Returns null if the skill is missing or canInteractSkill refuses it. The fight task start
     * conditions test this null to decide which spells are available.
     */
    @Nullable
    protected ManasSkillInstance getSkill(ManasSkill manasSkill) {
        Optional<ManasSkillInstance> skill = SkillAPI.getSkillsFrom(this).getSkill(manasSkill);
        if (skill.isEmpty()) return null;
        if (!skill.get().canInteractSkill(this)) return null;
        return skill.get();
    }

    /**
     * A tamed boss never drops equipment. Otherwise the main hand drops with at least 5% chance,
     * even when the inherited chance is lower.
     */
    @Override
    protected float getEquipmentDropChance(EquipmentSlot pSlot) {
        if (this.isTame()) return 0;
        float chance = super.getEquipmentDropChance(pSlot);
        if (pSlot.equals(EquipmentSlot.MAINHAND))
            return Math.max(0.05f, chance);
        return chance;
    }

    /**
     * Out-of-world and generic kill damage always die normally. Any other death before the final
     * phase is handed to enterLastPhase, and super.die is not called. A death in the final phase
     * goes through normally.
     */
    @Override
    public void die(DamageSource source) {
        if (source.is(DamageTypes.FELL_OUT_OF_WORLD) || source.is(DamageTypes.GENERIC_KILL)) {
            super.die(source);
            return;
        }
        if (!this.isFinalPhase()) {
            this.enterLastPhase();
            return;
        }
        super.die(source);
    }

    @Nullable
    @Override
    public SoundEvent getTeleportSound() {
        return TensuraSoundEvents.INSTANT_MOVE.get();
    }

    /**
     * The boss is never despawned for being far from players.
     */
    @Override
    public boolean removeWhenFarAway(double pDistanceToClosestPlayer) {
        return false;
    }

    /**
     * Spawns of any reason other than BUCKET get the default gauntlet. The spawn position becomes
     * the home used by the idle wander behaviour.
     */
    @Override
    @NotNull
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty,
                                        MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData) {
        if (!pReason.equals(MobSpawnType.BUCKET))
            this.populateDefaultEquipmentSlots(this.random, pDifficulty);
        TensuraBehaviourHelper.setHome(this, pLevel.getLevel(), this.blockPosition());
        return super.finalizeSpawn(pLevel, pDifficulty, pReason, pSpawnData);
    }

    /**
     * The same stack is placed in the equipment slot and in the matching inventory slot, then
     * updateContainerEquipment syncs the inventory to equipment.
     */
    protected void populateDefaultEquipmentSlots(RandomSource pRandom, DifficultyInstance pDifficulty) {
        ItemStack stack = new ItemStack(TensuraToolItems.ARMORSAURUS_GAUNTLET.get());
        this.setItemSlot(EquipmentSlot.MAINHAND, stack);
        this.inventory.setItem(this.getSlotId(EquipmentSlot.MAINHAND), stack);
        this.updateContainerEquipment();
    }

    @Override
    protected @NotNull Brain.Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this, true);
    }

    /**
     * Nearby living entities and the last attacker are the sensed inputs that the targeting and
     * retaliation behaviours read.
     */
    @Override
    public List<ExtendedSensor<RimuruOgreFightEntity>> getSensors() {
        return ObjectArrayList.of(
                new NearbyLivingEntitySensor<>(),
                new HurtBySensor<>()
        );
    }

    /**
     * These run in every activity: looking at the look target, staying afloat and walking to the
     * current walk target.
     */
    @Override
    public BrainActivityGroup<RimuruOgreFightEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks(
                new LookAtTarget<>(),
                new FloatToSurfaceOfFluid<>(),
                TensuraTamableEntity.getMoveToWalkTarget()
        );
    }

    /**
     * The first applicable of these runs each time: wander home, prey targeting through
     * shouldTarget, following the owner, then looking at a player or at random. Alongside them,
     * doors are opened and food is eaten only while shouldHeal holds. Random walking or 30 to 59
     * idle ticks run only when the boss is not sitting.
     */
    @Override
    public BrainActivityGroup<RimuruOgreFightEntity> getIdleTasks() {
        return BrainActivityGroup.idleTasks(
                new FirstApplicableBehaviour<RimuruOgreFightEntity>(
                        TensuraBehaviourHelper.getMoveToWanderPos(),
                        TensuraBehaviourHelper.getPreyTargeting(this, entity -> this.shouldTarget(entity)),
                        new SubordinateFollowOwner(),
                        new SetPlayerLookTarget<>(),
                        new SetRandomLookTarget<>()
                ),
                new InteractWithDoor<>(),
                new HumanoidConsumeItem<RimuruOgreFightEntity>()
                        .startCondition(RimuruOgreFightEntity::shouldHeal)
                        .stopIf(entity -> !entity.shouldHeal()),
                new OneRandomBehaviour<>(
                        new SetRandomWalkTarget<>(),
                        new Idle<RimuruOgreFightEntity>().runFor(entity -> entity.getRandom().nextInt(30, 60))
                ).startCondition(entity -> !entity.isOrderedToSit())
        );
    }

    /**
     * Runs in order: dropping targets that shouldStopTarget rejects, and teleporting to the
     * target. The boss strafes when it holds a ranged weapon and runs at double speed toward the
     * target when it does not. Last comes a single attack selector, which only starts while no
     * breath is counting down.
     */
    @Override
    public BrainActivityGroup<RimuruOgreFightEntity> getFightTasks() {
        // The selector tries its children in order and runs the first that may start, with the
        // chance rolls made on each check. Order: spear, crossbow and bow attacks; then black
        // lightning or hell flare in the final phase at 10% each; web bullet 10%; 7 to 9 icicles
        // 20%; water blade 40%; coercion 10%; breath 1 in 15 within 12 blocks; melee when no
        // ranged weapon is held. Skill attacks also need getSkill to be non-null.
        return BrainActivityGroup.fightTasks(
                new InvalidateNeutralAttackTarget<RimuruOgreFightEntity>()
                        .invalidateIf((entity, target) -> this.shouldStopTarget(entity, target)),
                new TeleportToEntity<>()
                        .following(Mob::getTarget)
                        .teleportRadius((entity, target) -> 10)
                        .teleportToTargetAfter(((entity, target) -> {
                            // The distance check uses tickCount. Every 200 ticks the value is 10,
                            // on the other 20-tick marks it is 20, and otherwise it is 32. The 200
                            // test must come first because every multiple of 200 is also a
                            // multiple of 20. Tick 400 gives 10, 420 gives 20 and 421 gives 32.
                            if (entity.tickCount % 200 == 0)
                                return 10.0;
                            if (entity.tickCount % 20 == 0)
                                return 20.0;
                            return 32.0;
                        }))
                        .onSuccessTeleport((entity, target) -> {
                            // Each successful teleport leaves ink and plays the teleport sound.
                            TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.SQUID_INK, 1);
                            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.PLAYER_TELEPORT, SoundSource.NEUTRAL, 1, 1);
                        }),
                new StrafeTarget<RimuruOgreFightEntity>()
                        .stopStrafingWhen(entity -> !entity.usingRangedWeapon())
                        .startCondition(PlayerLikeEntity::usingRangedWeapon),
                new SetWalkTargetToAttackTarget<RimuruOgreFightEntity>()
                        .speedMod((owner, target) -> 2f)
                        .startCondition(entity -> !entity.usingRangedWeapon()),
                new FirstApplicableBehaviour<RimuruOgreFightEntity>(
                        PlayerLikeEntity.getSpearAttack(20).attackInterval(entity -> 5).attackRadius(25),
                        PlayerLikeEntity.getCrossbowAttack().attackInterval(entity -> 10).attackRadius(30),
                        PlayerLikeEntity.getBowAttack().attackInterval(entity -> 10).attackRadius(25),
                        new FirstApplicableBehaviour<RimuruOgreFightEntity>(
                                new CustomRangeAttack<RimuruOgreFightEntity>(5)
                                        .maxAttackRadius(64)
                                        .attackInterval(entity -> 20)
                                        .performAttack(RimuruOgreFightEntity::blackLightning)
                                        .startCondition(entity -> entity.getRandom().nextFloat() <= 0.1 && entity.getSkill(ExtraSkills.BLACK_LIGHTNING.get()) != null),
                                new CustomRangeAttack<RimuruOgreFightEntity>(5)
                                        .maxAttackRadius(32)
                                        .attackInterval(entity -> 20)
                                        .performAttack(RimuruOgreFightEntity::shootHellFlare)
                                        .startCondition(entity -> entity.getRandom().nextFloat() <= 0.1 && entity.getSkill(ExtraSkills.BLACK_FLAME.get()) != null)
                        ).startCondition(RimuruOgreFightEntity::isFinalPhase),
                        new CustomRangeAttack<RimuruOgreFightEntity>(5)
                                .maxAttackRadius(32)
                                .attackInterval(entity -> 10)
                                .performAttack(RimuruOgreFightEntity::shootWebBullet)
                                .startCondition(entity -> entity.getRandom().nextFloat() <= 0.1 && entity.getSkill(ExtraSkills.STICKY_STEEL_THREAD.get()) != null),
                        new CustomRangeAttack<RimuruOgreFightEntity>(5)
                                .maxAttackRadius(32)
                                .attackInterval(entity -> 20)
                                .performAttack((entity, target) -> entity.shootIcicle(target, entity.getRandom().nextInt(7, 10)))
                                .startCondition(entity -> entity.getRandom().nextFloat() <= 0.2 && entity.getSkill(AspectualMagics.ICICLE_LANCE.get()) != null),
                        new CustomRangeAttack<RimuruOgreFightEntity>(5)
                                .maxAttackRadius(32)
                                .attackInterval(entity -> 10)
                                .performAttack(RimuruOgreFightEntity::shootWaterBlade)
                                .startCondition(entity -> entity.getRandom().nextFloat() <= 0.4 && entity.getSkill(CommonSkills.WATER_BLADE.get()) != null),
                        new CustomRangeAttack<RimuruOgreFightEntity>(5)
                                .maxAttackRadius(64)
                                .attackInterval(entity -> 10)
                                .performAttack((entity, target) -> entity.coercion(entity.getEyePosition().add(entity.getLookAngle().scale(15))))
                                .startCondition(entity -> entity.getRandom().nextInt(10) == 1 && entity.getSkill(CommonSkills.COERCION.get()) != null),
                        new CustomRangeAttack<RimuruOgreFightEntity>(0)
                                .maxAttackRadius(12)
                                .attackInterval(entity -> 160)
                                .performAttack((entity, target) -> entity.setBreathing(80))
                                .startCondition(entity -> entity.getRandom().nextInt(15) == 1),
                        new AnimatableMeleeAttack<RimuruOgreFightEntity>(1)
                                .attackInterval(entity -> 5)
                                .whenStarting(entity -> entity.swing(InteractionHand.MAIN_HAND, true))
                                .startCondition(entity -> !entity.usingRangedWeapon())
                ).startCondition(entity -> entity.getBreathing() <= 0)
        );
    }
}
