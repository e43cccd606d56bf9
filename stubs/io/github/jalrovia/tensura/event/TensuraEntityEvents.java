// Stand-in for Tensura's TensuraEntityEvents.
package io.github.jalrovia.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import io.github.jalrovia.manascore.network.api.util.Changeable;
import io.github.jalrovia.tensura.util.EnergyHelper;

import net.minecraft.world.entity.LivingEntity;

public interface TensuraEntityEvents {
    Event<EnergyDrain> ENERGY_DRAIN_EVENT = EventFactory.createEventResult();

    interface EnergyDrain {
        EventResult drain(LivingEntity target, LivingEntity drainer, EnergyHelper.DrainType drainType, Changeable<EnergyHelper.GainType> gainType, Changeable<Double> amount, boolean percentage);
    }
}
