/*
 * Registers an energy-drain listener that turns an over-maximum gain into a normal gain whenever
 * the drainer's type is LUMINOUS_VALENTINE. All other drains, including those with no drainer,
 * pass through unchanged.
 */
package io.github.jalrovia.tensura_neb.handler;

import dev.architectury.event.EventResult;

import io.github.jalrovia.tensura.event.TensuraEntityEvents;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

public class NebHandler {
    public static void init() {
        TensuraEntityEvents.ENERGY_DRAIN_EVENT.register((target, drainer, drainType, gainType, amount, percentage) -> {
            if (gainType.get() == EnergyHelper.GainType.NORMAL_EXCEED_MAX && drainer != null && drainer.getType().equals(NebEntityTypes.LUMINOUS_VALENTINE.get()))
                gainType.set(EnergyHelper.GainType.NORMAL);

            // Passing lets the drain continue; the only effect is the changed gain type.
            return EventResult.pass();
        });
    }
}
