// Stand-in for Tensura's TensuraSkill.
package io.github.jalrovia.tensura.ability;

import io.github.jalrovia.manascore.skill.api.ManasSkill;

public class TensuraSkill extends ManasSkill {
}
