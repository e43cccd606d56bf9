// Stand-in for Tensura's ShadowBindHands: gives its target its effect while it lives.
package io.github.jalrovia.tensura.entity.magic.field;

import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@Getter
@Setter
public class ShadowBindHands extends TensuraProjectile {
    private LivingEntity target;
    private float visualSize;
    private MobEffectInstance mobEffect;

    public ShadowBindHands(Level level, LivingEntity owner) { super("shadow_bind_hands", level, owner); }

    @Override
    public void tick() {
        if (target != null && target.isAlive()) target.addEffect(new MobEffectInstance(mobEffect.getEffect(), mobEffect.getDuration(), mobEffect.getAmplifier()), getOwner());
        super.tick();
    }

    // Its animation would only show.
    public void triggerAnim(String controllerName, String animName) {}
}
