/*
 * Checks item registrations and one interaction. It covers the stats, durability, tier, rarity and
 * creative tabs of the two weapons, and the Carrion spawn egg's type and colours. It also checks
 * that using the egg spawns a Carrion holding the halberd, and how Veldora replies to an
 * interaction.
 */
package io.github.jalrovia.tensura_neb;

import io.github.jalrovia.tensura.item.TensuraToolTiers;
import io.github.jalrovia.tensura.item.weapon.TwoHandedSwordItem;
import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.VeldoraEntity;
import io.github.jalrovia.tensura_neb.item.NightRoseItem;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ItemsTest extends ModTest {
    @Test
    void veldoraAnswersAnInteractionInRedUnlessHeHasNoAi() throws Exception {
        start(false, false, null);
        VeldoraEntity veldora = summon("tensura_neb:veldora 0 64 3");
        // An interaction with Veldora is expected to send the player a red message.
        assertTrue(run("interact " + veldora.getId()).contains("message: [RED]You aren't meant to see this"));
        veldora.setNoAi(true);
        // With its AI switched off, the interaction prints only PASS, so no message is sent.
        assertEquals("PASS\n", run("interact " + veldora.getId()));
    }

    @Test
    void weaponsAndEggsAreRegisteredWithTheirStats() throws Exception {
        start(false, false, null);
        NightRoseItem rose = NebItems.NIGHT_ROSE.get();
        // List.of compares element by element with equals, so the boxed Integer, Float and Double
        // types must match as written: 13 here, not 13.0.
        assertEquals(List.of(13, -2.3F, 1.0, 0.0, 0.0, 0.0), rose.getStats());
        TwoHandedSwordItem halberd = NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get();
        assertEquals(List.of(12, -3.2F, 2.0, 0.5, 30.0, 0.0), halberd.getSecondStats());
        assertEquals(9000, rose.getMaxDamage());
        assertEquals(6000, halberd.getMaxDamage());
        // Both weapons share these properties. Each is cast to SwordItem to read its tier, so both
        // have to remain sword items.
        for (Item weapon : List.of(rose, halberd)) {
            assertEquals(TensuraToolTiers.HIHIIROKANE, ((SwordItem) weapon).getTier());
            assertEquals(Rarity.EPIC, weapon.getRarity());
            assertTrue(weapon.isFireResistant());
            assertFalse(weapon.isFoil(weapon.getDefaultInstance()));
            assertEquals(TensuraCreativeTabs.GEARS.get(), weapon.getTab().get());
        }
        SpawnEggItem egg = (SpawnEggItem) NebItems.CARRION_SPAWN_EGG.get();
        assertEquals(NebEntityTypes.CARRION.get(), egg.getType(null));
        // The colour is masked to its low 24 bits so that only red, green and blue are compared,
        // whatever the top byte holds.
        assertEquals(0xE2DFD9, egg.getColor(0) & 0xFFFFFF);
        assertEquals(0xC49E59, egg.getColor(1) & 0xFFFFFF);
        assertEquals(TensuraCreativeTabs.SPAWN_EGG.get(), egg.getTab().get());

        // Using the egg at 3, 64, 3 must spawn a Carrion at z 3 that already holds the halberd.
        run("use tensura_neb:carrion_spawn_egg 3 64 3");
        CarrionEntity carrion = all(CarrionEntity.class).get(0);
        assertEquals(3, carrion.getZ());
        assertTrue(carrion.getMainHandItem().is(halberd));
    }
}
