/*
 * Checks generated resources and an entity's starting data. The first test runs the data generator
 * into a temporary folder. It requires the output to hold exactly the committed generated
 * resources with identical text, plus a few specific entries. The second test summons the
 * ogre-fight Rimuru and checks the energy and skills it joins with.
 */
package io.github.jalrovia.tensura_neb;

import host.DataRun;

import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataTest extends ModTest {
    @Test
    void dataRunWritesTheCommittedResources() throws Exception {
        Path out = Files.createTempDirectory("generated"), committed = Path.of("src/generated/resources");
        DataRun.main(new String[]{out.toString()});
        try (Stream<Path> files = Files.walk(committed)) {
            // Both trees are compared as sorted lists of relative paths, so an extra, absent or
            // renamed file fails before any content is read. The committed resources therefore
            // have to be regenerated whenever a provider's output changes.
            List<Path> expected = files.filter(Files::isRegularFile).map(committed::relativize).sorted().toList();
            try (Stream<Path> written = Files.walk(out)) {
                assertEquals(expected, written.filter(Files::isRegularFile).map(out::relativize).sorted().toList());
            }
            // The relative path is the failure message, naming the generated file whose text
            // differs.
            for (Path file : expected) assertEquals(Files.readString(committed.resolve(file)), Files.readString(out.resolve(file)), file.toString());
        }
        assertTrue(Files.readString(out.resolve("assets/tensura_neb/lang/en_us.json")).contains("\"tensura.advancements.queen_of_nightmares.title\": \"The Queen of Nightmares\""));
        assertTrue(Files.exists(out.resolve("assets/tensura_neb/models/item/rimuru_ogre_fight_spawn_egg.json")));
        String heroes = Files.readString(out.resolve("data/tensura/tags/entity_type/hero_boss.json"));
        // The hero boss tag, in the tensura namespace, must list Luminous and must contain no
        // entry with clone in it.
        assertTrue(heroes.contains("tensura_neb:luminous_valentine") && !heroes.contains("clone"));
        assertTrue(Files.readString(out.resolve("data/tensura_neb/advancement/monster_ruler.json")).contains("\"type\": \"tensura_neb:rimuru_ogre_fight\""));
        // Data registry entries are written under data/tensura_neb/tensura/, followed by the
        // registry name and the entry id.
        for (String entry : List.of("entity_existence/veldora", "gear_existence/night_rose", "gear_existence/white_tiger_azure_dragon_halberd"))
            assertTrue(Files.exists(out.resolve("data/tensura_neb/tensura/" + entry + ".json")), entry);
    }

    @Test
    void rimuruJoinsWithTheEnergyAndSkillsOfHisExistenceData() throws Exception {
        start(false, false, null);
        RimuruOgreFightEntity rimuru = summon("tensura_neb:rimuru_ogre_fight");
        IExistence existence = TensuraStorages.getExistenceFrom(rimuru);
        // Magicule is expected between 100000 and 110000 and aura between 45000 and 50000, both
        // ranges inclusive, so the spawned values may vary within them.
        assertTrue(existence.getMagicule() >= 100000 && existence.getMagicule() <= 110000);
        assertTrue(existence.getAura() >= 45000 && existence.getAura() <= 50000);
        assertTrue(SkillAPI.getSkillsFrom(rimuru).getSkill(UniqueSkills.PREDATOR.get()).isPresent());
        // The count of 29 learned skills, with Predator among them, fails if the entity's starting
        // skills gain or lose one.
        assertEquals(29, SkillAPI.getSkillsFrom(rimuru).getLearnedSkills().size());
    }
}
