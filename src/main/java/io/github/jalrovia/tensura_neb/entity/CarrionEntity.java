/*
 * A boss mob that fights in numbered phases held in a synced PHASE value. Phase 0 becomes 1 on the
 * first server tick. In phase 1, falling to half health or taking a lethal hit (other than the
 * void or a generic kill) runs enterLastPhase: it refills health and energy, raises attributes,
 * blasts nearby entities and sets phase 2. Phase 2 unlocks flight, doubles the dodge chance, adds
 * barrier bypass to its damage and opens the lion punch and solar beam attacks. Behaviour runs
 * through a SmartBrainLib brain whose fight tasks try special attacks by random chance. A boss bar
 * tracks health for viewers while it is untamed, and GeckoLib controllers pick looping and
 * triggered animations.
 */
package io.github.jalrovia.tensura_neb.entity;

import com.mojang.datafixers.util.Pair;

import io.github.jalrovia.manascore.race.api.ManasRaceInstance;
import io.github.jalrovia.manascore.race.api.RaceAPI;
import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.tensura.ability.SkillHelper;
import io.github.jalrovia.tensura.ability.SkillUtils;
import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.ability.skill.unique.ChosenOneSkill;
import io.github.jalrovia.tensura.ability.skill.unique.CookSkill;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura.data.TensuraRaceTags;
import io.github.jalrovia.tensura.data.TensuraTags;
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
import io.github.jalrovia.tensura.entity.magic.beam.BeamProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraSlashProjectile;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.entity.template.subclass.IFlyingAmphibian;
import io.github.jalrovia.tensura.entity.template.subclass.ITeleportation;
import io.github.jalrovia.tensura.particle.TensuraParticleHelper;
import io.github.jalrovia.tensura.particle.TensuraParticleUtils;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import io.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;
import io.github.jalrovia.tensura.registry.particle.TensuraParticleTypes;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.registry.sound.TensuraSoundEvents;
import io.github.jalrovia.tensura.storage.Alignment;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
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
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CarrionEntity extends OtherworlderEntity implements GeoEntity, SmartBrainOwner<CarrionEntity>, ITeleportation, IFlyingAmphibian {
    /**
     * Synced phase counter read by canFly, shouldDodge, regeneration, damage sources and the
     * attack lists; the shown code uses only 0, 1 and 2, and phase 2 is final.
     */
    private static final EntityDataAccessor<Integer> PHASE = SynchedEntityData.defineId(CarrionEntity.class, EntityDataSerializers.INT);
    /**
     * Synced flag behind isFlying and setFlying, so clients can choose the flight animations in
     * loopController; it is also saved under "Flying".
     */
    protected static final EntityDataAccessor<Boolean> FLYING = SynchedEntityData.defineId(CarrionEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Determines whether the entity is currently using the GroundPathNavigator.
     */
    @Getter
    @Setter
    private boolean landNavigating = false;
    @Getter
    @Setter
    private int swimmingTick = 0;
    @Setter
    @Getter
    protected int flyingTick;
    /**
     * Returned by wasFlying(); written only through the Lombok setter.
     */
    @Setter
    protected boolean wasFlying;

    /**
     * Built with the display name at construction time, so setCustomName and
     * readAdditionalSaveData must rename it later; customServerAiStep switches it to white with 10
     * notches once phase 2 starts.
     */
    private final ServerBossEvent bossEvent = (ServerBossEvent) new ServerBossEvent(getDisplayName(), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.NOTCHED_20).setPlayBossMusic(true);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Pathfinding malus -1 marks a node type as impassable, so fire danger, water, fences and
     * trapdoors are avoided outright; water borders stay walkable but cost 16, which strongly
     * discourages paths along shorelines.
     */
    public CarrionEntity(EntityType<? extends CarrionEntity> entityType, Level level) {
        super(entityType, level);
        xpReward = 6000;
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
     * Starts from the shared tamable-entity attribute set and overrides it with boss values: 4000
     * health, 80 attack damage and 30 armor. enterLastPhase later adds to the armor, attack and
     * knockback base values on the live instances.
     */
    public static AttributeSupplier.Builder setAttributes(){
        return TensuraTamableEntity.setAttributes()
                .add(Attributes.ARMOR, 30)
                .add(Attributes.ATTACK_DAMAGE, 80)
                .add(Attributes.MAX_HEALTH, 4000)
                .add(Attributes.MOVEMENT_SPEED, 0.35f)
                .add(Attributes.FLYING_SPEED, 0.7f)
                .add(Attributes.FOLLOW_RANGE, 64)
                .add(Attributes.KNOCKBACK_RESISTANCE, 0.6f)
                .add(Attributes.STEP_HEIGHT, 2)
                .add(Attributes.WATER_MOVEMENT_EFFICIENCY, 0.5)
                .add(Attributes.ENTITY_INTERACTION_RANGE, 2)
                .add(TensuraAttributes.PRESENCE_SENSE, 3.0D)
                .add(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION, 20.0D)
                .add(TensuraAttributes.AURA_REGENERATION_MULTIPLIER, 5.0D)
                .add(TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER, 5.0D);
    }

    /**
     * Replaces the move control field outright; the previous controller is not kept anywhere in
     * this class.
     */
    public void switchMoveControl(MoveControl control) {
        this.moveControl = control;
    }

    /**
     * Replaces the navigation field outright; the previous navigator is not kept anywhere in this
     * class.
     */
    public void switchNavigation(PathNavigation navigation) {
        this.navigation = navigation;
    }
    /**
     * Checks run in order and the first match decides. A mob already targeting this boss is always
     * accepted, even with low EP. Otherwise targets under 10000 max EP are rejected. A target with
     * a race is accepted if its alignment is MAJIN, or else if its race is not human-like. A
     * target without a race is accepted only if its type is tagged HERO_BOSS. Example: a
     * human-like player with 20000 EP and a non-MAJIN alignment is ignored unless it attacks
     * first.
     */
    public boolean shouldTarget(LivingEntity target) {
        if(target == this) return false;
        if(!target.isAlive()) return false;
        if(target.getType().is(TensuraEntityTags.HINATA_NEUTRAL)) return false;
        if(target instanceof Mob mob && mob.getTarget() == this) return true;
        if(EnergyHelper.getMaxEP(target) < 10000) return false;
        Optional<ManasRaceInstance> race = RaceAPI.getRaceFrom(target).getRace();
        if(race.isPresent()) {
            if(TensuraStorages.getExistenceFrom(target).getAlignment().equals(Alignment.MAJIN)) return true;
            return !race.get().is(TensuraRaceTags.HUMAN_LIKE);
        }
        return target.getType().is(TensuraEntityTags.HERO_BOSS);
    }


    /**
     * Both accessors must be defined here before any get or set; a fresh entity starts in phase 0
     * and on the ground.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(PHASE, 0);
        builder.define(FLYING, false);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Phase and flying are stored so a reloaded boss resumes in the same phase; without this,
        // a phase 2 boss would restart at phase 0 and could run enterLastPhase again.
        compound.putInt("Phase", getPhase());
        compound.putBoolean("Flying", isFlying());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // The boss bar took the display name at construction, before the saved custom name
        // existed, so it is renamed here after super has loaded the name.
        if (this.hasCustomName()) {
            this.bossEvent.setName(this.getDisplayName());
        }
        // A missing "Phase" tag reads as 0, which phaseHandler turns into 1 on the next server
        // tick.
        setPhase(compound.getInt("Phase"));
        setFlying(compound.getBoolean("Flying"));
    }

    public int getPhase(){
        return this.entityData.get(PHASE);
    }

    public void setPhase(int phase){
        this.entityData.set(PHASE, phase);
    }

    @Override
    public boolean isFlying(){
        return this.entityData.get(FLYING);
    }

    @Override
    public void setFlying(boolean isFlying) {
        this.entityData.set(FLYING, isFlying);
    }

    @Override
    public boolean wasFlying(){
        return this.wasFlying;
    }
    @Override
    public boolean shouldStopFlying(Mob entity){
        // Adds two extra reasons to land beyond the interface default: being ordered to sit and
        // being in love.
        return IFlyingAmphibian.super.shouldStopFlying(entity) || this.isOrderedToSit() || this.isInLove();
    }

    @Override
    public boolean canFly(){
        return getPhase() == 2;
    }

    /**
     * The only unique skill reported is Royal Beast.
     */
    public List<ManasSkill> getUniqueSkills(){
        return List.of(UniqueSkills.ROYAL_BEAST.get());
    }

    public boolean isOnFire() {
        return false;
    }

    public boolean wantsToPickUp(ItemStack stack) {
        return false;
    }

    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    /**
     * Three exceptions are checked first: Infection, effects tagged to ignore anti-magicule, and
     * effects tagged as skill buffs are always accepted. Any other effect is accepted only if it
     * is not beneficial. Example: an ordinary regeneration effect is refused, while poison is
     * applied.
     */
    public boolean canBeAffected(MobEffectInstance instance) {
        if (instance.is(TensuraMobEffects.getReference(TensuraMobEffects.INFECTION))) return true;
        if (instance.getEffect().is(TensuraTags.MobEffects.IGNORE_ANTI_MAGICULE)) return true;
        if (instance.getEffect().is(TensuraTags.MobEffects.SKILL_BUFF)) return true;
        return !instance.getEffect().value().isBeneficial();
    }

    public boolean hurt(DamageSource source, float amount) {
        // Invulnerability is checked before the dodge roll, so ignored damage never triggers the
        // dodge teleport.
        if (this.isInvulnerableTo(source)) return false;
        if (this.shouldDodge(source)) return false;
        return super.hurt(source, amount);
    }

    @Override
    protected void actuallyHurt(DamageSource source, float damage) {
        float multiplier = 1;
        if(source.tensura$getMagicType() == Magic.MagicType.ASPECTUAL || source.tensura$getMagicType() == Magic.MagicType.SPIRITUAL) multiplier*=0.5f;
        super.actuallyHurt(source, damage*multiplier);
    }
    /**
     * Only the server rolls a dodge, and only against a living direct attacker, so damage whose
     * direct entity is a projectile or has no entity is never dodged. Damage that bypasses
     * invulnerability, hits from creative players and an immobile boss (zero movement speed) are
     * also excluded.
     */
    private boolean shouldDodge(DamageSource source) {
        if (this.level().isClientSide()) return false;
        if (this.getAttributeValue(Attributes.MOVEMENT_SPEED) <= 0.0) return false;
        if (!(source.getDirectEntity() instanceof LivingEntity entity)) return false;
        if (source.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return false;
        if (source.isCreativePlayer()) return false;

        // The attacker's dodge-negate attribute is a percentage. With a value of 30, a roll below
        // 30 out of 100 cancels the dodge before the boss's own chance is tried.
        double negate = entity.getAttributeValue(TensuraAttributes.DODGE_NEGATE_CHANCE);
        if (entity.getRandom().nextFloat() * 100.0F < negate) return false;

        // Dodge chance grows with the phase, 0.15 per phase: 15% in phase 1, 30% in phase 2 and 0
        // in phase 0. The roll uses the attacker's random source.
        if (entity.getRandom().nextFloat() >= 0.15 * this.getPhase()) return false;

        // On a dodge the boss teleports toward its current target within 5 blocks and gains 60
        // ticks of hurt immunity, so follow-up hits in that window are also ignored.
        if (this.getTarget() != null) {
            this.teleportTowards(this, this.getTarget(), 5.0D);
        }
        this.invulnerableTime = 60;
        return true;
    }

    public boolean shouldCountMotionBlock(){
        // Before phase 2 this always returns true. In phase 2 it returns true only while the
        // target stands on the ground, so an airborne target gives false.
        if (getPhase() != 2) return true;
        return getTarget() != null && getTarget().onGround();
    }

    public boolean isPushedByFluid() {
        return false;
    }

    public boolean prefersOnLand(){
        return true;
    }

    public boolean canOpenDoor(){
        return true;
    }
    @Nullable
    public SoundEvent getTeleportSound() {
        return TensuraSoundEvents.INSTANT_MOVE.get();
    }

    @Override
    public void setCustomName(@Nullable Component name) {
        super.setCustomName(name);
        this.bossEvent.setName(this.getDisplayName());
    }

    @Override
    public void startSeenByPlayer(ServerPlayer player) {
        super.startSeenByPlayer(player);
        // A tamed boss adds no boss bar for new viewers, but stopSeenByPlayer still removes the
        // player in every case.
        if(this.isTame()) return;
        this.bossEvent.addPlayer(player);
    }

    @Override
    public void stopSeenByPlayer(ServerPlayer player) {
        super.stopSeenByPlayer(player);
        this.bossEvent.removePlayer(player);
    }

    @Override
    protected void applyTamingSideEffects() {
        super.applyTamingSideEffects();
        // Taming clears the bar for everyone already watching; startSeenByPlayer keeps it from
        // coming back.
        this.bossEvent.removeAllPlayers();
    }

    @Override
    protected void customServerAiStep() {
        super.customServerAiStep();
        // The SmartBrainLib brain is ticked here, on the server's AI step, after the inherited AI
        // step runs.
        tickBrain(this);
        // Progress is the health fraction, for example 2000 of 4000 shows 0.5. Once tamed it stops
        // updating; the bar's viewers were already cleared.
        if(!this.isTame()) this.bossEvent.setProgress(this.getHealth() / this.getMaxHealth());
        // Color and overlay are set again on every AI step in phase 2 rather than once at the
        // phase change.
        if(this.getPhase() == 2){
            this.bossEvent.setColor(BossEvent.BossBarColor.WHITE);
            this.bossEvent.setOverlay(BossEvent.BossBarOverlay.NOTCHED_10);
        }
    }

    protected boolean canRide(Entity entity) {
        return false;
    }

    public boolean shouldBroadcastTeleport(){
        return false;
    }

    public DamageSource getBaseDamageSource() {
        // Every base damage source gets resistance bypass level 1, and in phase 2 barrier bypass
        // level 1 is added on top.
        DamageSource source = super.getBaseDamageSource().tensura$setResistanceBypassLevel(1);
        if(this.getPhase() == 2) source = source.tensura$setBarrierBypassLevel(1);
        return source;
    }

    @Override
    public void tick() {
        super.tick();
        // Everything below changes server-side state only: the phase, flight switching, effects
        // and regeneration.
        if(level().isClientSide()) return;
        phaseHandler();
        handleFlying(this);
        // This block runs once per 20 ticks, about once a second; a boss that has fallen more than
        // 100 blocks below the minimum build height is discarded.
        if (tickCount % 20 == 0) {
            if (!this.isAlive()) return ;
            if (this.getY() < this.level().getMinBuildHeight() - 100) {
                discard();
                return ;
            }

            // The 240-tick Haki Coat at amplifier 1 is reapplied every 200 ticks, so it never runs
            // out while the boss lives; the trailing flags hide its particles and icon.
            if (tickCount % 200 == 0) {
                this.addEffect(new MobEffectInstance(TensuraMobEffects.getReference(TensuraMobEffects.HAKI_COAT), 240, 1, false, false, false));
            }
            IExistence existence = TensuraStorages.getExistenceFrom(this);
            // Regeneration is skipped only when both health and spiritual health are full; if
            // either is below its maximum, both are raised.
            if (this.getHealth() >= this.getMaxHealth() && existence.getSpiritualHealth() >= this.getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH)){
                return ;
            }

            // Phase 2 regenerates more slowly: 4 health and 20 spiritual health per second,
            // against 12 and 60 in earlier phases.
            if(this.getPhase() == 2){
                this.heal(4);
                existence.setSpiritualHealth(existence.getSpiritualHealth() + 20);
            } else {
                this.heal(12);
                existence.setSpiritualHealth(existence.getSpiritualHealth() + 60);
            }
        }
    }

    protected void phaseHandler(){
        // Phase 0 exists only until the first server tick. Phase 2 has no case here, so only phase
        // 1 can start the transition.
        switch (this.getPhase()){
            case 0 -> this.setPhase(1);
            case 1 -> {
                if(!this.isAlive())return;
                LivingEntity target = this.getTarget();
                // In phase 1 the boss turns to face the target's eyes on every tick.
                if (target != null) this.lookAt(EntityAnchorArgument.Anchor.EYES, target.getEyePosition());
                // The transition fires at half of max health: with the default 4000, a drop to
                // 2000 or less triggers it on that same tick.
                if (this.getHealth() <= this.getMaxHealth() * 0.5) enterLastPhase();
            }
        }
    }

    /**
     * This runs either from phaseHandler at half health or from die on a lethal hit, so it must
     * also undo the death state. The order matters: attributes and energy are raised before health
     * and the blast, so the blast already uses the raised attack damage.
     */
    private void enterLastPhase() {
        // 100 ticks of hurt immunity cover the transformation, so damage in the same burst cannot
        // kill the boss again straight away.
        this.invulnerableTime = 100;
        CookSkill.removeCookedHP(this);
        AttributeInstance shpRegen = this.getAttribute(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION);
        if (shpRegen != null) {
            // Spiritual health regeneration base rises by 30, on top of the fixed per-second
            // healing in tick.
            shpRegen.setBaseValue(shpRegen.getBaseValue() + 30);
        }

        // Max magicule and aura each rise by 100000, and both pools are then filled to their new
        // maximum.
        EnergyHelper.gainMagicule(this, 100000, EnergyHelper.GainType.MAX);
        EnergyHelper.gainAura(this, 100000, EnergyHelper.GainType.MAX);
        IExistence existence = TensuraStorages.getExistenceFrom(this);
        existence.setMagicule(EnergyHelper.getMaxMagicule(this));
        existence.setAura(EnergyHelper.getMaxAura(this));
        this.setHealth(this.getMaxHealth());
        double SHP = this.getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH);
        // Spiritual health is raised to at least max spiritual health times the Chosen One
        // shpMultiplier; a higher current value is left as it is. markDirty follows these storage
        // writes.
        if (existence.getSpiritualHealth() < SHP  * ChosenOneSkill.CONFIG.shpMultiplier) {
            existence.setSpiritualHealth(SHP * ChosenOneSkill.CONFIG.shpMultiplier);
        }
        existence.markDirty();
        AttributeInstance armor = this.getAttribute(Attributes.ARMOR);
        if (armor != null) {
            // Flat base increases: +20 armor, +20 attack damage and +0.2 knockback resistance.
            // With the default attributes that gives 50 armor, 100 attack and 0.8 resistance.
            armor.setBaseValue(armor.getBaseValue() + 20);
        }

        AttributeInstance attack = this.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attack != null) {
            attack.setBaseValue(attack.getBaseValue() + 20);
        }

        AttributeInstance knock = this.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
        if (knock != null) {
            knock.setBaseValue(knock.getBaseValue() + 0.2);
        }
        TensuraStorages.resetEffect(this);
        // Clearing dead, deathTime and the removed state revives a boss that reached here from
        // die, so it keeps ticking instead of playing out its death.
        this.dead = false;
        this.deathTime = 0;
        this.unsetRemoved();
        this.setPhase(2);
        // The navigator is switched right after phase 2 begins, which is when canFly becomes true.
        switchNavigator(this, isInWaterOrBubble(), false);

        // The radius is the interaction range plus 6, 8 blocks with the default range of 2.
        // Allies, the owner and the boss itself are excluded.
        AABB aabb = this.getBoundingBox().inflate(this.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE) + 6);
        List<LivingEntity> list = this.level().getEntitiesOfClass(LivingEntity.class, aabb, (entity) -> {
            return !entity.isAlliedTo(this) && entity != this.getOwner() && entity != this;
        });
        DamageSource source = TensuraDamageTypes.getEntityDamageSource(this.level(), DamageTypes.EXPLOSION, this);
        for(LivingEntity target : list){
            // Each hit deals twice the current attack damage as explosion damage, 200 with the
            // default 100 attack in phase 2. Targets are then lifted with an upward velocity of
            // 0.2 and knocked back with strength 3.
            target.hurt(source, (float )this.getAttributeValue(Attributes.ATTACK_DAMAGE) * 2);
            target.setDeltaMovement(0, 0.2, 0);
            SkillHelper.knockBack(this, target, 3);
        }
        this.level().playSound(null, getX(), getY(), getZ(), TensuraSoundEvents.TRANSFORM_BEAST.get(), SoundSource.PLAYERS, 1, 1);
        TensuraParticleHelper.addServerParticlesAroundSelf(this, ParticleTypes.EXPLOSION_EMITTER);
        TensuraParticleHelper.spawnServerParticles(this.level(), TensuraParticleTypes.LIGHTNING_SPARK.get(), getX(), getY(), getZ(), 55, 0.08, 0.08, 0.08, 0.5, true);
        TensuraParticleHelper.spawnServerParticles(this.level(), TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(), getX(), getY(), getZ(), 55, 0.08, 0.08, 0.08, 0.5, true);
        TensuraParticleHelper.spawnServerParticles(level(), TensuraParticleUtils.getGoldWave(1, getBbWidth() * 7, -0.5f, false), getX(), getY() + getBbHeight() / 2f, getZ());
    }

    public void auraSlashAttack(LivingEntity target, double multishot, boolean negativeAngle) {
        AuraSlashProjectile slash = new AuraSlashProjectile(this.level(), this);
        slash.setSkill(SkillUtils.getSkillOrNull(this, MeleeArts.AURA_SLASH.get()));
        float radius = 2;
        // The offset of 2 blocks follows body yaw, using the (-sin, cos) direction Minecraft uses
        // for facing, so the slash starts 2 blocks ahead of the body and half a block below eye
        // height.
        float angle = Mth.DEG_TO_RAD * this.yBodyRot;
        double extraX = radius * Mth.sin((float) (Math.PI + angle));
        double extraZ = radius * Mth.cos(angle);
        slash.setPos(this.getX() + extraX, this.getEyeY() - 0.5, this.getZ() + extraZ);
        // A positive multishot moves the spawn point along head yaw plus or minus 145 degrees,
        // toward the rear side, and aims by hand with a lift of 0.2 times the horizontal distance.
        // Example: a target 10 blocks away horizontally is aimed 2 blocks higher. A multishot of 0
        // aims straight at the target instead.
        if (multishot > 0) {
            int rot = negativeAngle ? -145 : 145;
            float yaw = this.getYRot() * (float) (Math.PI / 180.0);
            float offsetX = Mth.sin((float) (yaw + Math.toRadians(rot)));
            float offsetZ = -Mth.cos ((float) (yaw + Math.toRadians(rot)));
            slash.setPos(slash.getX() + offsetX * multishot, slash.getY(), slash.getZ() + offsetZ*multishot);
            double dx = target.getX() - this.getX();
            double dy = target.getY() - slash.getY();
            double dz = target.getZ() - this.getZ();
            double horizontalDist = Math.sqrt(dx * dx + dz * dz);
            slash.shoot(dx, dy + horizontalDist * 0.2, dz, 1.0F, 0);
        } else {
            slash.shootToward(target, 1.0F, 0);
        }

        // Slash damage equals the full attack damage. Gravity is turned off so the projectile
        // flies in a straight line.
        slash.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE));
        slash.setNoGravity(true);
        this.level().addFreshEntity(slash);
        this.level().playSound(null, getX(), getY(), getZ(), SoundEvents.PLAYER_ATTACK_SWEEP, SoundSource.PLAYERS, 1, 1);
    }

    /**
     * Spawns 8 bullets 45 degrees apart, starting at -22.5. A unit up vector is rotated about Z by
     * the angle and then 90 degrees about X, giving a ring of radius 1 around the entity's eyes.
     * Each bullet is aimed from its own ring point toward pos.
     */
    private void spawnElephantAuraBullets(LivingEntity entity, Vec3 pos){
        for (int i = 0; i < 8; i++) {
            float angle = 45*i - 22.5F;
            Vec3 arrowPos = entity.getEyePosition().add(new Vec3(0, 1, 0).zRot((float) Math.toRadians(angle)).xRot((float) (Math.PI * 0.5)));

            AuraBulletProjectile bullet = new AuraBulletProjectile(entity.level(), entity);
            bullet.setSpeed(0.75F);
            bullet.setPos(arrowPos);

            bullet.shootFromRot(pos.subtract(arrowPos).normalize());
            // Each bullet deals half of this boss's attack damage and explodes with radius 4, and
            // the cast sound plays once per bullet, eight times per volley.
            bullet.setDamage((float) this.getAttributeValue(Attributes.ATTACK_DAMAGE)/2F);
            bullet.setExplosionRadius(4);
            bullet.setSize(0.5f);
            bullet.setColor(7747016);
            // Skill and AP cost are taken from this boss, not from the entity argument.
            bullet.setSkill(SkillUtils.getSkillOrNull(this, ProjectileArts.ELEPHANT_STAMPEDE.get()));
            bullet.setApCost(100);
            entity.level().addFreshEntity(bullet);

            entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), TensuraSoundEvents.GENERIC_CAST.get(), SoundSource.PLAYERS, 1, 1);
        }
    }

    // Switches to flying when the teleport ends off the ground.
    public boolean randomTeleport(LivingEntity entity, double x, double y, double z, boolean broadcastTeleport) {
        boolean randomTeleport = ITeleportation.super.randomTeleport(entity, x, y, z, broadcastTeleport);
        // The check runs after the teleport, on the new position, and applies whatever the phase,
        // so even before phase 2 a teleport that lands in the air turns on the flying flag.
        if(randomTeleport && !onGround()){
            setFlying(true);
            switchNavigator(this, isInWaterOrBubble(), false);
        }
        return randomTeleport;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack itemstack = player.getItemInHand(hand);

        // Eating is handled first for any player, so feeding does not need ownership.
        InteractionResult eating = handleEating(player, hand, itemstack);
        if(eating.consumesAction()) return eating;

        // On the client the result is only predicted: CONSUME when the boss is tame or owned by
        // this player, PASS otherwise.
        if (this.level().isClientSide) {
            return this.isOwnedBy(player) || this.isTame() ? InteractionResult.CONSUME : InteractionResult.PASS;
        }

        // For its owner, an inventory interaction wins if it returns anything other than PASS;
        // otherwise the click cycles the command mode.
        if(this.isTame() && this.isOwnedBy(player)){
            InteractionResult interaction = getInventoryInteraction(player, hand);
            if(interaction != InteractionResult.PASS) return interaction;
            cycleCommands(this, player);
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        return super.mobInteract(player, hand);
    }

    @Override
    public void ate(){
        super.ate();
        // Eating heals 3 health beyond whatever the inherited ate() does.
        this.heal(3);
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // The boss never despawns for being far from players.
        return false;
    }

    @Override
    public @NotNull SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData) {
        // Spawns from a bucket skip default equipment; every other spawn reason receives the
        // halberd.
        if (!reason.equals(MobSpawnType.BUCKET)) {
            populateDefaultEquipmentSlots(random, difficulty);
        }

        return super.finalizeSpawn(level, difficulty, reason, spawnData);
    }

    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        ItemStack stack = new ItemStack(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get());
        // The halberd goes into the inventory slot mapped to the main hand, and
        // updateContainerEquipment is then called after the inventory write.
        this.inventory.setItem(this.getSlotId(EquipmentSlot.MAINHAND), stack);
        this.updateContainerEquipment();
    }

    @Override
    protected float getEquipmentDropChance(EquipmentSlot slot) {
        // A boss tamed by a player drops no equipment. Otherwise the chance is 2, above 1, so the
        // roll always succeeds.
        if (this.isTame() && !this.isTamedByNonPlayer()) {
            return 0;
        }
        return 2;
    }

    @Override
    public void die(DamageSource source){
        // Falling out of the world and the generic kill always end the boss, even before phase 2.
        // This lets the void cleanup in tick and kill commands work.
        if(source.is(DamageTypes.FELL_OUT_OF_WORLD) || source.is(DamageTypes.GENERIC_KILL)){
            super.die(source);
            return;
        }

        // Any other lethal damage before phase 2 is turned into the transformation instead of
        // death; only a phase 2 boss dies normally.
        if(this.getPhase() < 2) enterLastPhase();
        else super.die(source);
    }
    @NotNull
    @Override
    protected Brain.Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this, true);
    }

    /**
     * Senses nearby living entities and remembers who hurt it; the targeting and fight tasks rely
     * on these memories.
     */
    public List<ExtendedSensor<CarrionEntity>> getSensors() {
        return ObjectArrayList.of(new NearbyLivingEntitySensor<>(),
                new HurtBySensor<>());
    }

    public BrainActivityGroup<CarrionEntity> getCoreTasks() {
        // The flying-capable walk target mover is tried first, and plain ground movement with no
        // cooldown is the fallback. Both are blocked while sitting or sleeping and stop once
        // sitting is ordered.
        return BrainActivityGroup.coreTasks(new LookAtTarget<>(),
                new FirstApplicableBehaviour<CarrionEntity>(
                        new MoveOrFlyToWalkTarget().startCondition(entity -> !entity.isOrderedToSit() && !entity.isSleeping()).stopIf(TamableAnimal::isOrderedToSit),
                        new MoveToWalkTarget<CarrionEntity>().cooldownFor(entity -> 0).startCondition(entity -> !entity.isOrderedToSit() && !entity.isSleeping()).stopIf(TamableAnimal::isOrderedToSit)
                )
        );
    }

    public BrainActivityGroup<CarrionEntity> getIdleTasks() {
        // The first applicable step wins: wander position, prey targeting through shouldTarget,
        // following the owner, then look targets. Door use, healing by eating and random movement
        // or idling run beside it.
        return BrainActivityGroup.idleTasks(new FirstApplicableBehaviour<>(
                        TensuraBehaviourHelper.getMoveToWanderPos(),
                        TensuraBehaviourHelper.getPreyTargeting(this, this::shouldTarget),
                        new SubordinateFollowOwner<CarrionEntity>().canTeleportOffGroundWhen(entity -> {
                            if(entity.canFly()){
                                entity.setFlying(true);
                                return true;
                            }
                            return false;
                        }),
                        new SetPlayerLookTarget<>(),
                        new SetRandomLookTarget<>()),
                new InteractWithDoor<>(),
                new HumanoidConsumeItem<CarrionEntity>().startCondition(PlayerLikeEntity::shouldHeal).stopIf(entity -> !entity.shouldHeal()),
                new OneRandomBehaviour<>(
                        new FirstApplicableBehaviour<CarrionEntity>(
                                new SetRandomFlyAndWalkTarget<CarrionEntity>().verticalWeight(entity -> 1).startCondition(CarrionEntity::canFly),
                                new SetRandomSwimAndWalkTarget<CarrionEntity>().speedModifier((entity, pos) -> entity.isInWaterOrBubble() ? 1.5F : 1.0F).cooldownFor(entity -> 0).startCondition(entity -> !entity.isOrderedToSit()).stopIf(TamableAnimal::isOrderedToSit)
                        ),
                        new Idle<CarrionEntity>().runFor(entity -> entity.getRandom().nextInt(30, 60))
                )
        );
    }

    public BrainActivityGroup<CarrionEntity> getFightTasks() {
        // Steps are tried top to bottom: drop invalid targets, teleport to the target, strafe when
        // holding a ranged weapon, otherwise walk toward it at double speed, then pick an attack.
        return BrainActivityGroup.fightTasks(
                new InvalidateNeutralAttackTarget<CarrionEntity>().invalidateIf((entity, target) -> this.shouldStopTarget(entity, target)),
                new TeleportToEntity<CarrionEntity>().following(Mob::getTarget).canTeleportOffGroundWhen(CarrionEntity::canFly).teleportRadius((entity, target) -> 5).teleportToTargetAfter((entity, target) -> {
                    // The value passed to teleportToTargetAfter is 10 on ticks divisible by 200,
                    // 20 on other multiples of 20 and 32 on all other ticks; the 200 check must
                    // come first because every multiple of 200 is also a multiple of 20.
                    if (entity.tickCount % 200 == 0) return 10d;
                    if (entity.tickCount % 20 == 0) return 20d;
                    return 32d;
                }).onSuccessTeleport((entity, target) -> {
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.SWEEP_ATTACK, 1D);
                    entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), TensuraSoundEvents.INSTANT_MOVE.get(), SoundSource.NEUTRAL, 1, 1);
                }),
                new StrafeTarget<CarrionEntity>().stopStrafingWhen(entity -> !entity.usingRangedWeapon()).startCondition(PlayerLikeEntity::usingRangedWeapon),
                new SetWalkTargetToAttackTarget<CarrionEntity>().speedMod((owner, target) -> 2F).startCondition(entity -> !entity.usingRangedWeapon()),
                new FirstApplicableBehaviour<CarrionEntity>(
                        new FirstApplicableBehaviour<CarrionEntity>(
                                new FirstApplicableBehaviour<CarrionEntity>(
                                        new CustomRangeAttack<CarrionEntity>(20).maxAttackRadius(24).attackInterval(entity -> 20)
                                                .performAttack((entity, target) -> {
                                                    // Lion punch, phase 2 only, about 5% per try:
                                                    // teleport to within 5 blocks when outside
                                                    // interaction range, then hit with a multiplier of
                                                    // 10 and a volume 5 explosion sound.
                                                    if(entity.distanceTo(target) > getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE)){
                                                        entity.teleportTowards(entity, target, 5);
                                                    }
                                                    entity.doHurtTarget(target, 10);
                                                    TensuraParticleHelper.addServerParticlesAroundSelf(target, ParticleTypes.EXPLOSION_EMITTER, 1);
                                                    entity.level().playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.GENERIC_EXPLODE, SoundSource.NEUTRAL, 5, 1);
                                                }).startCondition(entity -> entity.getRandom().nextFloat() <= 0.05)
                                                .whenStarting(entity -> entity.triggerAnim("miscController", "lion_punch")),
                                        new CustomHeldAttack<CarrionEntity>().minAttackRadius(0).maxAttackRadius(20).attackInterval(entity -> 60)
                                                .onTick((entity, target, tick) -> {
                                                    // Solar beam, phase 2 only: sparks every third tick
                                                    // after tick 5, and from tick 20 a lasting beam is
                                                    // spawned each tick with ten times attack damage.
                                                    // Returning false once the tick reaches 30 ends the
                                                    // hold.
                                                    if (tick > 5) {
                                                        if (tick % 3 == 0) {
                                                            TensuraParticleHelper.addServerParticlesAroundSelf(this, TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get(), 1);
                                                            TensuraParticleHelper.addServerParticlesAroundSelf(this, TensuraParticleTypes.LIGHTNING_SPARK.get(), 1);
                                                        }
                                                        if (tick >= 20) {
                                                            BeamProjectile.spawnLastingBeam(MiscEntityTypes.SOLAR_BEAM.get(), (float) getAttributeValue(Attributes.ATTACK_DAMAGE) * 10, 3, 50, entity, SkillUtils.getSkillOrNull(this, MeleeArts.ROARING_LION_PUNCH.get()), 0, Pair.of(0D, 0D), Pair.of(0D, 0D), tick);
                                                            entity.level().playSound(null, getX(), getY(), getZ(), TensuraSoundEvents.CAST_LIGHT, SoundSource.NEUTRAL, 1, 1);
                                                        }
                                                    }
                                                    return tick < 30;
                                                }).startCondition(entity -> entity.getRandom().nextFloat() <= 0.051)
                                                .whenStarting(entity -> entity.triggerAnim("miscController", "roar"))
                                ).startCondition(entity -> entity.getPhase() == 2),
                                new CustomHeldAttack<CarrionEntity>().minAttackRadius(0).maxAttackRadius(15).attackInterval(entity -> 60)
                                        .onTick((entity, target, tick) -> {
                                            // Stampede: sparks for the first 10 ticks, then a
                                            // swing and a volley of 8 aura bullets aimed 6 blocks
                                            // above the eyes on each tenth tick, until the hold
                                            // ends at tick 40.
                                            if (tick < 10) TensuraParticleHelper.addServerParticlesAroundSelf(entity, ParticleTypes.ELECTRIC_SPARK, 1);
                                            else if (tick % 10 == 0) {
                                                entity.swing(InteractionHand.MAIN_HAND, true);
                                                entity.spawnElephantAuraBullets(this, getEyePosition().add(0, 6, 0));
                                            }
                                            return tick < 40;
                                        }).startCondition(entity -> entity.getRandom().nextFloat() <= 0.1)
                                        .whenStarting(entity -> entity.triggerAnim("miscController", "stampede")),
                                new CustomRangeAttack<CarrionEntity>(10).maxAttackRadius(64).attackInterval(entity -> 40)
                                        .performAttack((entity, target) -> {
                                            // Talon: a close hit with multiplier 3 adds knockback
                                            // 5. Then three slashes fire, one with offset 0.1 and
                                            // two at 0.6 on mirrored sides.
                                            if(entity.distanceTo(target) < getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE) && entity.doHurtTarget(target, 3))
                                                SkillHelper.knockBack(entity, target, 5);
                                            entity.auraSlashAttack(target, 0.1, false);
                                            entity.auraSlashAttack(target, 0.6, false);
                                            entity.auraSlashAttack(target, 0.6, true);
                                        }).startCondition(entity -> entity.getRandom().nextFloat() <= 0.2)
                                        .whenStarting(entity -> entity.triggerAnim("miscController", "talon")),
                                new CustomRangeAttack<CarrionEntity>(5).maxAttackRadius(32).attackInterval(entity -> 20)
                                        .performAttack((entity, target) -> {
                                            // Swing: a close hit with multiplier 2 adds knockback
                                            // 2, then a single slash aimed straight at the target.
                                            if(entity.distanceTo(target) < getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE) && entity.doHurtTarget(target, 2))
                                                SkillHelper.knockBack(entity, target, 2);
                                            entity.auraSlashAttack(target, 0, false);
                                        }).startCondition(entity -> entity.getRandom().nextFloat() <= 0.3)
                                        .whenStarting(entity -> entity.triggerAnim("miscController", "swing"))
                        ),
                        PlayerLikeEntity.getSpearAttack(20).attackInterval(entity -> 5).attackRadius(25),
                        PlayerLikeEntity.getCrossbowAttack().attackInterval(entity -> 10).attackRadius(30),
                        PlayerLikeEntity.getBowAttack().attackInterval(entity -> 10).attackRadius(25),
                        new AnimatableMeleeAttack<CarrionEntity>(5).attackInterval(entity -> 10)
                                .whenStarting(entity ->  entity.triggerAnim("miscController", entity.getRandom().nextBoolean() ? "poke" : "swing"))
                                .startCondition(entity -> !entity.usingRangedWeapon())
                )
        );
    }

    @Override
    public boolean isInFlyingPose(){
        // The flying pose needs all of the following: the boss is off the ground, has AI, has the
        // flying flag set and is neither sitting nor ordered to sit.
        if (this.onGround() || this.isNoAi()) return false;
        if(!this.isFlying()) return false;
        return !this.isInSittingPose() && !this.isOrderedToSit();
    }

    protected PlayState loopController(final AnimationState<CarrionEntity> event) {
        String name;
        if (this.isInFlyingPose()) {
            if (event.isMoving()) {
                // Slow animations are used in liquid, or when the boss is neither angry nor
                // sprinting; otherwise the fast flight or run loop plays. Example: an angry boss
                // walking on land uses run.
                if (this.isInLiquid() || !this.isAngry() && !this.isSprinting()) {
                    name = "animation.royal_beast_carrion.fly_slow";
                } else name = "animation.royal_beast_carrion.fly_fast";
            } else name = "animation.royal_beast_carrion.idle_fly";
        } else if (event.isMoving()) {
            if (this.isInLiquid() || !this.isAngry() && !this.isSprinting()) {
                name = "animation.royal_beast_carrion.walk";
            } else name = "animation.royal_beast_carrion.run";
        } else name = "animation.royal_beast_carrion.idle";

        return event.setAndContinue(RawAnimation.begin().thenLoop(name));
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The loop controller blends over 10 ticks. The misc controller always returns STOP, so it
        // plays only triggered one-shots, and its keys must match the names passed to triggerAnim
        // in the fight tasks.
        controllers.add(new AnimationController<>(this, "loopController", 10, this::loopController),
                new AnimationController<>(this, "miscController", 3, event -> PlayState.STOP)
                        .triggerableAnim("poke", RawAnimation.begin().then("animation.royal_beast_carrion.halberd_poke", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("swing", RawAnimation.begin().then("animation.royal_beast_carrion.halberd_swing", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("stampede", RawAnimation.begin().then("animation.royal_beast_carrion.elephant_stampede", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("lion_punch", RawAnimation.begin().then("animation.royal_beast_carrion.lion_punch", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("talon", RawAnimation.begin().then("animation.royal_beast_carrion.tiger_talon", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("roar", RawAnimation.begin().then("animation.royal_beast_carrion.beast_roar", Animation.LoopType.PLAY_ONCE))
        );
    }

    /**
     * Returns the GeckoLib cache created once in the field initializer.
     */
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
   }
}
