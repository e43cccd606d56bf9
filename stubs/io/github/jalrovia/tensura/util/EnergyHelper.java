// Stand-in for Tensura's EnergyHelper.
package io.github.jalrovia.tensura.util;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.tensura.event.TensuraEntityEvents;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;

import net.minecraft.world.entity.LivingEntity;

public class EnergyHelper {
    public static double getMaxMagicule(LivingEntity entity) { return TensuraStorages.getExistenceFrom(entity).getBaseMaxMagicule(); }

    public static double getMaxAura(LivingEntity entity) { return TensuraStorages.getExistenceFrom(entity).getBaseMaxAura(); }

    public static double getMaxEP(LivingEntity entity) { return getMaxMagicule(entity) + getMaxAura(entity); }

    public static double getBaseMaxEP(LivingEntity entity) { return getMaxEP(entity); }

    /** Sets the base EP, keeping the share of magicule and aura (even shares when there is none). */
    public static void setBaseMaxEP(LivingEntity entity, double ep) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        double old = getBaseMaxEP(entity), magiculeShare = old > 0 ? existence.getBaseMaxMagicule() / old : 0.5;
        existence.setBaseMaxMagicule(ep * magiculeShare);
        existence.setBaseMaxAura(ep - ep * magiculeShare);
        existence.setMagicule(Math.min(existence.getMagicule(), existence.getBaseMaxMagicule()));
        existence.setAura(Math.min(existence.getAura(), existence.getBaseMaxAura()));
    }

    public static void gainMagicule(LivingEntity entity, double amount, GainType type) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (type == GainType.MAX) existence.setBaseMaxMagicule(existence.getBaseMaxMagicule() + amount);
        existence.setMagicule(gain(existence.getMagicule(), amount, existence.getBaseMaxMagicule(), type));
    }

    public static void gainAura(LivingEntity entity, double amount, GainType type) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (type == GainType.MAX) existence.setBaseMaxAura(existence.getBaseMaxAura() + amount);
        existence.setAura(gain(existence.getAura(), amount, existence.getBaseMaxAura(), type));
    }

    private static double gain(double current, double amount, double max, GainType type) {
        return type == GainType.NORMAL_EXCEED_MAX ? current + amount : Math.max(current, Math.min(max, current + amount));
    }

    /**
     * Drains energy of the kind from the target into the drainer, as the drain event lets it: the amount, or that share in
     * percent of the target's maximum, at most what the target has. False when nothing was drained.
     */
    public static boolean drainEnergy(LivingEntity target, LivingEntity drainer, double amount, boolean percentage, DrainType drainType, GainType gainType) {
        Changeable<GainType> gain = Changeable.of(gainType);
        Changeable<Double> drain = Changeable.of(amount);
        if (TensuraEntityEvents.ENERGY_DRAIN_EVENT.invoker().drain(target, drainer, drainType, gain, drain, percentage).isFalse()) return false;
        IExistence existence = TensuraStorages.getExistenceFrom(target);
        boolean magicule = drainType == DrainType.MAGICULE;
        double has = magicule ? existence.getMagicule() : existence.getAura();
        double drained = Math.min(has, percentage ? drain.get() / 100 * (magicule ? getMaxMagicule(target) : getMaxAura(target)) : drain.get());
        if (drained <= 0) return false;
        if (magicule) existence.setMagicule(has - drained);
        else existence.setAura(has - drained);
        if (drainer != null) {
            if (magicule) gainMagicule(drainer, drained, gain.get());
            else gainAura(drainer, drained, gain.get());
        }
        return true;
    }

    public enum GainType { NORMAL, NORMAL_EXCEED_MAX, MAX }

    public enum DrainType { MAGICULE, AURA }
}
