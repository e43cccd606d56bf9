// Stand-in for Tensura's TensuraSkill: a skill of Tensura's.
package io.github.jalrovia.tensura.ability;

import io.github.jalrovia.manascore.skill.api.ManasSkill;

public class TensuraSkill extends ManasSkill {
}
