// Stand-in for Tensura's IExistence.
package io.github.jalrovia.tensura.storage.ep;

import io.github.jalrovia.tensura.storage.Alignment;

import java.util.UUID;

public interface IExistence {
    double getMagicule();

    void setMagicule(double magicule);

    double getAura();

    void setAura(double aura);

    double getBaseMaxMagicule();

    void setBaseMaxMagicule(double value);

    double getBaseMaxAura();

    void setBaseMaxAura(double value);

    double getSpiritualHealth();

    void setSpiritualHealth(double spiritualHealth);

    int getSummonedSecond();

    void setSummonedSecond(int seconds);

    UUID getSummoner();

    void setSummoner(UUID summoner);

    Alignment getAlignment();

    boolean isInitialized();

    void setInitialized(boolean initialized);

    void markDirty();
}
