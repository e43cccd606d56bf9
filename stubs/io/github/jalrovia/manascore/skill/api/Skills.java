// Stand-in for ManasCore's skill storage of an entity.
package io.github.jalrovia.manascore.skill.api;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class Skills {
    private final Map<ManasSkill, ManasSkillInstance> skills = new LinkedHashMap<>();

    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) { return Optional.ofNullable(skills.get(skill)); }

    public boolean learnSkill(ManasSkill skill) { return skills.putIfAbsent(skill, new ManasSkillInstance(skill)) == null; }

    public Collection<ManasSkillInstance> getLearnedSkills() { return skills.values(); }
}
