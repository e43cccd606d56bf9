// Stand-in for Tensura's ShadowBindHands: hands that hold their target, giving it their effect while they last.
package io.github.jalrovia.tensura.entity.magic.field;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ShadowBindHands extends TensuraProjectile implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    @Getter
    @Setter
    private LivingEntity target;
    @Getter
    @Setter
    private float visualSize;
    @Getter
    @Setter
    private MobEffectInstance mobEffect;

    public ShadowBindHands(EntityType<? extends ShadowBindHands> type, Level level) {
        super(type, level);
    }

    public ShadowBindHands(Level level, LivingEntity owner) {
        super(MiscEntityTypes.SHADOW_BIND_HANDS.get(), level, owner);
    }

    @Override
    public void tick() {
        super.tick();
        if (isRemoved() || target == null || !target.isAlive() || mobEffect == null) return;
        target.addEffect(new MobEffectInstance(mobEffect.getEffect(), mobEffect.getDuration(), mobEffect.getAmplifier()), getOwner());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, state -> PlayState.STOP)
                .triggerableAnim("start", RawAnimation.begin().then("animation.shadow_bind_hands.start", Animation.LoopType.PLAY_ONCE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }
}
