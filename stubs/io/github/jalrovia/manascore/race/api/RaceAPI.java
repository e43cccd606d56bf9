// Stand-in for ManasCore's RaceAPI: no entity here has a race.
package io.github.jalrovia.manascore.race.api;

import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;

public class RaceAPI {
    public static Races getRaceFrom(LivingEntity entity) { return new Races(); }

    public static class Races {
        public Optional<ManasRaceInstance> getRace() { return Optional.empty(); }
    }
}
