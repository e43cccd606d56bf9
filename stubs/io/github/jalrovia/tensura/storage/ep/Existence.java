// Stand-in for Tensura's existence storage.
package io.github.jalrovia.tensura.storage.ep;

import io.github.jalrovia.tensura.storage.Alignment;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Existence implements IExistence {
    private double magicule, aura, baseMaxMagicule, baseMaxAura, spiritualHealth;
    private int summonedSecond;
    private UUID summoner;
    private Alignment alignment = Alignment.NEUTRAL;
    private boolean initialized;

    public void markDirty() {}

    @Override
    public String toString() {
        return String.format("magicule %.0f/%.0f, aura %.0f/%.0f, spiritual health %.0f", magicule, baseMaxMagicule, aura, baseMaxAura, spiritualHealth)
                + (summoner == null ? "" : ", summoned " + summonedSecond + "s by " + summoner);
    }
}
