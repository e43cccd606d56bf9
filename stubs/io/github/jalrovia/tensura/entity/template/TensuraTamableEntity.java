// Stand-in for Tensura's TensuraTamableEntity.
package io.github.jalrovia.tensura.entity.template;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.manascore.skill.api.EntityEvents;
import io.github.jalrovia.tensura.entity.template.subclass.ISubordinate;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.tslat.smartbrainlib.api.core.behaviour.custom.move.MoveToWalkTarget;

public abstract class TensuraTamableEntity extends TamableAnimal implements ISubordinate {
    private static final String[] COMMANDS = {"follow", "stay", "wander"};
    private int command;

    protected TensuraTamableEntity(EntityType<? extends TensuraTamableEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder setAttributes() {
        AttributeSupplier.Builder builder = AttributeSupplier.builder();
        for (var attribute : java.util.List.of(Attributes.MAX_HEALTH, Attributes.ARMOR, Attributes.ATTACK_DAMAGE, Attributes.ATTACK_KNOCKBACK, Attributes.MOVEMENT_SPEED,
                Attributes.FLYING_SPEED, Attributes.FOLLOW_RANGE, Attributes.KNOCKBACK_RESISTANCE, Attributes.STEP_HEIGHT, Attributes.ENTITY_INTERACTION_RANGE,
                Attributes.SCALE, Attributes.WATER_MOVEMENT_EFFICIENCY, TensuraAttributes.MAX_SPIRITUAL_HEALTH, TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION,
                TensuraAttributes.PRESENCE_SENSE, TensuraAttributes.AURA_REGENERATION_MULTIPLIER, TensuraAttributes.MAGICULE_REGENERATION_MULTIPLIER))
            builder.add(attribute);
        return builder;
    }

    public static MoveToWalkTarget<TensuraTamableEntity> getMoveToWalkTarget() { return new MoveToWalkTarget<>(); }

    /** Counts down a summon's seconds; a summon whose time is up leaves the world. */
    @Override
    public void tick() {
        super.tick();
        IExistence existence = TensuraStorages.getExistenceFrom(this);
        if (!level().isClientSide() && existence.getSummoner() != null && tickCount % 20 == 0) {
            existence.setSummonedSecond(existence.getSummonedSecond() - 1);
            if (existence.getSummonedSecond() <= 0) discard();
        }
    }

    public boolean isTamedByNonPlayer() { return isTame() && !(getOwner() instanceof Player); }

    public boolean isAngry() { return getTarget() != null; }

    public DamageSource getBaseDamageSource() { return new DamageSource(DamageTypes.MOB_ATTACK, this); }

    public boolean doHurtTarget(Entity target, float multiplier) {
        return target.hurt(getBaseDamageSource(), (float) getAttributeValue(Attributes.ATTACK_DAMAGE) * multiplier);
    }

    /** Called when a projectile hits this entity, before the hit; a result set to PASS lets the projectile pass. */
    public void onProjectileImpact(EntityHitResult hitResult, Projectile projectile, Changeable<ProjectileDeflection> deflection, Changeable<EntityEvents.ProjectileHitResult> result) {}

    /** Eating food from the hand heals by its nourishment. */
    protected InteractionResult handleEating(Player player, InteractionHand hand, ItemStack stack) {
        int nutrition = stack.isEmpty() ? 0 : stack.getItem().getNutrition();
        if (nutrition <= 0 || getHealth() >= getMaxHealth()) return InteractionResult.PASS;
        if (level().isClientSide()) return InteractionResult.CONSUME;
        heal(nutrition);
        ate();
        if (!player.isCreative()) stack.shrink(1);
        return InteractionResult.CONSUME;
    }

    protected InteractionResult getInventoryInteraction(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** The owner's order: follow, stay or wander, in turn. */
    protected void cycleCommands(TensuraTamableEntity entity, Player player) {
        entity.command = (entity.command + 1) % COMMANDS.length;
        entity.setOrderedToSit(entity.command == 1);
        entity.setInSittingPose(entity.command == 1);
        player.displayClientMessage(Component.translatable("tensura.message.pet." + COMMANDS[entity.command]), true);
    }

    public boolean isWandering() { return command == 2; }
}
