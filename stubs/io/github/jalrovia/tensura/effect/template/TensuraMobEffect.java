// Stand-in for Tensura's TensuraMobEffect.
package io.github.jalrovia.tensura.effect.template;

import io.github.jalrovia.manascore.skill.api.ManasSkill;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class TensuraMobEffect extends MobEffect {
    public static final Config CONFIG = new Config();

    public TensuraMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    public static boolean addEffect(LivingEntity target, Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon, UUID source, ManasSkill skill, int mode) {
        return target.addEffect(new MobEffectInstance(effect, duration, amplifier, ambient, visible, showIcon));
    }

    public static boolean addEffect(LivingEntity target, MobEffectInstance instance, LivingEntity source, ManasSkill skill, int mode) {
        return target.addEffect(instance, source);
    }

    public static void removePredicateEffect(LivingEntity entity, Predicate<Holder<MobEffect>> predicate, int mode) {
        entity.getActiveEffects().removeIf(instance -> predicate.test(instance.getEffect()));
    }

    public static class Config {
        public int maxFear = 10;
    }
}
