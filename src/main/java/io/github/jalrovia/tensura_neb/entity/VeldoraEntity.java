/*
 * Defines a GeckoLib-animated entity built on OtherworlderEntity, whose SmartBrainLib brain has no
 * sensors, no core tasks and only an idle behaviour. On the server, interacting with it sends the
 * player a fixed red chat message. Animation runs through one looping controller that picks a clip
 * from the sit state, and GeckoLib reads the per-instance cache through
 * getAnimatableInstanceCache.
 */
package io.github.jalrovia.tensura_neb.entity;

import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.tslat.smartbrainlib.api.SmartBrainOwner;
import net.tslat.smartbrainlib.api.core.BrainActivityGroup;
import net.tslat.smartbrainlib.api.core.SmartBrainProvider;
import net.tslat.smartbrainlib.api.core.behaviour.custom.misc.Idle;
import net.tslat.smartbrainlib.api.core.sensor.ExtendedSensor;

import org.jetbrains.annotations.NotNull;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class VeldoraEntity extends OtherworlderEntity implements GeoEntity, SmartBrainOwner<VeldoraEntity> {
    /**
     * Created once per entity at construction and returned unchanged by
     * getAnimatableInstanceCache, so GeckoLib keeps animation state per instance.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public VeldoraEntity(EntityType<? extends VeldoraEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Uses TensuraTamableEntity's attribute set unchanged, adding no attributes of its own.
     */
    public static AttributeSupplier.Builder setAttributes() {
        return TensuraTamableEntity.setAttributes();
    }

    @Override
    @NotNull
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // No-AI entities let the interaction fall through to other handlers; the client stops here
        // with CONSUME, so only the server sends the message.
        if (this.isNoAi()) return InteractionResult.PASS;
        if (this.level().isClientSide()) return InteractionResult.CONSUME;

        // The false argument sends the text to chat rather than the action bar.
        player.displayClientMessage(Component.literal("You aren't meant to see this").setStyle(Style.EMPTY.withColor(ChatFormatting.RED)), false);
        // Only reached on the server, so sidedSuccess(false) yields CONSUME.
        return InteractionResult.sidedSuccess(this.level().isClientSide());
    }



    //SmartBrainLib

    @Override
    @NotNull
    protected Brain.Provider<?> brainProvider() {
        return new SmartBrainProvider<>(this, true);
    }

    public List<ExtendedSensor<VeldoraEntity>> getSensors() {
        // An empty sensor list means the brain gathers no memories from sensors.
        return ObjectArrayList.of();
    }

    public BrainActivityGroup<VeldoraEntity> getCoreTasks() {
        return BrainActivityGroup.coreTasks();
    }

    public BrainActivityGroup<VeldoraEntity> getIdleTasks() {
        // nextInt(30, 60) picks from 30 to 59 ticks, since the upper bound is exclusive, so each
        // idle spell lasts a random span in that range.
        return BrainActivityGroup.idleTasks(new Idle<VeldoraEntity>().runFor(entity -> entity.getRandom().nextInt(30, 60)));
    }


    //GeckoLib

    protected PlayState loopController(final AnimationState<VeldoraEntity> state) {
        String name;
        // While ordered to sit the logo clip plays, otherwise the idle clip; both loop through
        // thenLoop.
        if (this.isOrderedToSit()) name = "animation.veldora.logo";
        else name = "animation.veldora.idle";

        return state.setAndContinue(RawAnimation.begin().thenLoop(name));
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
        // The 10 is the transition length in ticks when the clip switches, for example between
        // idle and logo once the entity is ordered to sit.
        controllers.add(new AnimationController<>(this, "loopController", 10, this::loopController));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
