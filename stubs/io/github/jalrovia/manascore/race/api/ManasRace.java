// Stand-in for ManasCore's ManasRace.
package io.github.jalrovia.manascore.race.api;

public class ManasRace {
}
