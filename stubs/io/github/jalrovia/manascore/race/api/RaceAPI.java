// Stand-in for ManasCore's RaceAPI: each entity's race, none unless one is set.
package io.github.jalrovia.manascore.race.api;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

public class RaceAPI {
    private static final Map<LivingEntity, Races> STORAGE = new WeakHashMap<>();

    public static synchronized Races getRaceFrom(LivingEntity entity) {
        return STORAGE.computeIfAbsent(entity, e -> new Races());
    }

    public static class Races {
        private ManasRaceInstance race;

        public Optional<ManasRaceInstance> getRace() { return Optional.ofNullable(race); }

        public void setRace(ManasRaceInstance race) { this.race = race; }
    }
}
