// Stand-in for Tensura's ChosenOneSkill.
package io.github.jalrovia.tensura.ability.skill.unique;

import io.github.jalrovia.tensura.ability.TensuraSkill;

public class ChosenOneSkill extends TensuraSkill {
    public static final Config CONFIG = new Config();

    public static class Config {
        public double shpMultiplier = 1;
    }
}
