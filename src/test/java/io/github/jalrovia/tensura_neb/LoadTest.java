/*
 * Checks what loading the mod registers and how its config drives boss spawns. It covers the
 * maximum health of each entity type, the weapon and spawn egg items, the default config file, and
 * a reload of an edited value. It also checks that Rimuru replaces a naturally spawned Kyoya when
 * its chance is one.
 */
package io.github.jalrovia.tensura_neb;

import host.Host;

import io.github.jalrovia.manascore.config.ConfigRegistry;
import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;

import java.nio.file.Files;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LoadTest extends ModTest {
    @Test
    void loadRegistersTypesItemsAttributesAndTheConfig() throws Exception {
        start(false, false, null);
        Map<String, Float> health = Map.of("rimuru_ogre_fight", 2000F, "rimuru_clone", 2000F, "carrion", 4000F, "luminous_valentine", 8000F, "veldora", 20F);
        // Each type is created without being added to the world, so the maximum health read here
        // is the one the type starts with.
        health.forEach((id, max) -> assertEquals(max, ((LivingEntity) BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.fromNamespaceAndPath("tensura_neb", id)).create(host.level)).getMaxHealth()));
        for (String id : new String[]{"night_rose", "white_tiger_azure_dragon_halberd", "rimuru_ogre_fight_spawn_egg", "carrion_spawn_egg", "luminous_valentine_spawn_egg"})
            assertNotNull(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("tensura_neb", id)));

        NebConfig config = ConfigRegistry.getConfig(NebConfig.class);
        String file = Files.readString(ConfigRegistry.getFile(config));
        // The default file is expected to hold the comment line followed by carrionChance = 0.
        assertTrue(file.contains("# One of how many chances for an otherworlder to spawn as Carrion.\ncarrionChance = 0"), file);
        Files.writeString(ConfigRegistry.getFile(config), file.replace("carrionChance = 0", "carrionChance = 7"));
        // Host.start is called directly, not through start, so the config folder is not replaced
        // and the restarted host reads the edited file, giving 7.
        Host.start(true, false);
        assertEquals(7, ConfigRegistry.getConfig(NebConfig.class).carrionChance);
    }

    @Test
    void kyoyaSpawnedNaturallyIsReplacedByTheBossOfChanceOne() throws Exception {
        start(false, false, "rimuruChance = 1\n");
        // A Kyoya summoned by command is not replaced.
        run("summon tensura:kyoya_tachinbana 5 64 5 command");
        assertEquals(1, all(KyoyaTachinbanaEntity.class).size());
        run("summon tensura:kyoya_tachinbana 9 64 9 natural");
        // The natural spawn is swapped out: the Kyoya count stays at one, and a Rimuru appears at
        // the same x of 9.
        assertEquals(1, all(KyoyaTachinbanaEntity.class).size());
        RimuruOgreFightEntity rimuru = all(RimuruOgreFightEntity.class).get(0);
        assertEquals(9, rimuru.getX());

        // A fresh start with a chance of 0 in a new config folder leaves the natural Kyoya in
        // place.
        start(true, false, "rimuruChance = 0\n");
        run("summon tensura:kyoya_tachinbana 9 64 9 natural");
        assertEquals(1, all(KyoyaTachinbanaEntity.class).size());
        assertEquals(0, all(RimuruOgreFightEntity.class).size());
    }
}
