/*
 * Tests the ogre-fight Rimuru boss against a creative player and a summoned Kyoya Tachinbana
 * entity. It checks the boss bar, the switch to a final phase with four clones, which hits it
 * dodges, which projectiles it absorbs, and that the final phase survives a save and load. Every
 * test starts from the @BeforeEach setup, which summons both entities. Damage and ticks go through
 * run as command lines, and all collects the live entities of a class.
 */
package io.github.jalrovia.tensura_neb;

import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura.entity.projectile.magic.WaterBladeProjectile;
import io.github.jalrovia.tensura.registry.item.TensuraToolItems;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.projectile.AbstractArrow;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RimuruTest extends ModTest {
    private RimuruOgreFightEntity rimuru;
    private KyoyaTachinbanaEntity attacker;

    @BeforeEach
    void summonRimuru() throws Exception {
        start(false, false, null);
        rimuru = summon("tensura_neb:rimuru_ogre_fight 0 64 5");
        attacker = summon("tensura:kyoya_tachinbana 0 64 0");
        // Creative mode matters to the dodge test: this player's hit is expected to land even
        // under the same seeded roll that makes the attacker's hit miss.
        host.player.setCreative(true);
    }

    @Test
    void fightThroughTheFinalPhaseWithClones() {
        assertTrue(rimuru.getMainHandItem().is(TensuraToolItems.ARMORSAURUS_GAUNTLET.get()));
        // Taken as the boss's bar; the count check further down shows it stays the player's only
        // one.
        ServerBossEvent bar = (ServerBossEvent) host.player.bossEvents.get(0);
        // Worked numbers: from 2000 health, 600 damage leaves 1405 after 20 ticks, and the bar
        // reads about 1405 / 2000 = 0.70, inside the 0.01 tolerance.
        run("damage " + rimuru.getId() + " 600 by player", "tick 20");
        assertEquals(1405, rimuru.getHealth());
        assertEquals(0.7F, bar.getProgress(), 0.01);
        // Another 500 would leave about 905, but the final phase begins instead, and health is
        // back at the full 2000 with a purple bar.
        run("damage " + rimuru.getId() + " 500 by player", "tick 2");
        assertTrue(rimuru.isFinalPhase());
        assertEquals(2000, rimuru.getHealth());
        assertEquals(BossEvent.BossBarColor.PURPLE, bar.getColor());
        // Each of the four clones must copy Rimuru's skill count, target the player and name
        // Rimuru as its summoner.
        List<RimuruCloneEntity> clones = all(RimuruCloneEntity.class);
        assertEquals(4, clones.size());
        for (RimuruCloneEntity clone : clones) {
            IExistence existence = TensuraStorages.getExistenceFrom(clone);
            assertEquals(host.player, clone.getTarget());
            assertEquals(SkillAPI.getSkillsFrom(rimuru).getLearnedSkills().size(), SkillAPI.getSkillsFrom(clone).getLearnedSkills().size());
            // A clone's base max EP is a tenth of Rimuru's, give or take 1, so rounding is
            // tolerated.
            assertEquals(EnergyHelper.getBaseMaxEP(rimuru) / 10, EnergyHelper.getBaseMaxEP(clone), 1);
            assertEquals(rimuru.getUUID(), existence.getSummoner());
            assertEquals(300, existence.getSummonedSecond());
            for (EquipmentSlot slot : EquipmentSlot.values()) assertFalse(clone.getItemBySlot(slot).isEmpty());
        }
        // The clones add no boss bars of their own.
        assertEquals(1, host.player.bossEvents.size());
        // Polls, with 1000 as the tick limit, until Rimuru owns a water blade dealing exactly 100.
        assertTrue(tickUntil(1000, () -> all(WaterBladeProjectile.class).stream().anyMatch(blade -> blade.getOwner() == rimuru && blade.getDamage() == 100)));
        // Unlike the first killing hit in the last test, a lethal hit in the final phase removes
        // Rimuru for good.
        run("damage " + rimuru.getId() + " 5000 by player", "tick 20");
        assertTrue(rimuru.isRemoved());
    }

    @Test
    void dodgesOnlyPhysicalHitsOfLivingAttackersThatAreNotCreative() {
        // The same seeding comes before each hit, so the three hurt calls differ only in damage
        // type and attacker.
        seed(attacker, random -> random.nextFloat() < 0.2);
        // A physical MOB_ATTACK from a living, non-creative attacker is dodged, so hurt returns
        // false.
        assertFalse(rimuru.hurt(new DamageSource(DamageTypes.MOB_ATTACK, attacker), 100));
        seed(attacker, random -> random.nextFloat() < 0.2);
        // GENERIC_KILL is not a physical hit, so it lands despite the same roll.
        assertTrue(rimuru.hurt(new DamageSource(DamageTypes.GENERIC_KILL, attacker), 100));
        // Vanilla LivingEntity refuses a hit of no greater amount while invulnerableTime is above
        // 10, so the timer is cleared to let the equal 100 from the player count.
        rimuru.invulnerableTime = 0;
        seed(host.player, random -> random.nextFloat() < 0.2);
        assertTrue(rimuru.hurt(new DamageSource(DamageTypes.PLAYER_ATTACK, host.player), 100));
        // 2000 - 100 (generic kill) - 100 (player) = 1800; the dodged hit took nothing.
        assertEquals(1800, rimuru.getHealth());
    }

    @Test
    void eatsProjectilesButNotPiercingArrows() {
        WaterBladeProjectile blade = new WaterBladeProjectile(host.level, attacker);
        blade.setDamage(100);
        host.level.addFreshEntity(blade);
        // The blade is consumed and its owner is recorded as the last attacker, yet health stays
        // at 2000.
        blade.hitEntity(rimuru);
        assertTrue(blade.isRemoved());
        assertEquals(attacker, rimuru.getLastHurtByMob());
        assertEquals(2000, rimuru.getHealth());
        // A bare anonymous arrow, built on a throwaway type whose factory returns null, is only
        // needed here for its pierce level.
        AbstractArrow arrow = new AbstractArrow(EntityType.Builder.<AbstractArrow>of((type, level) -> null, MobCategory.MISC).build("arrow"), host.level) {};
        arrow.setPierceLevel((byte) 1);
        // With pierce level 1 the arrow is not absorbed and stays in the world.
        arrow.hitEntity(rimuru);
        assertFalse(arrow.isRemoved());
    }

    @Test
    void killingHitStartsTheFinalPhaseWhichSavingKeeps() {
        // A hit far above the 2000 health does not kill; it starts the final phase and leaves
        // Rimuru alive.
        run("damage " + rimuru.getId() + " 5000 by player");
        assertTrue(rimuru.isAlive() && rimuru.isFinalPhase());
        // The breathing value of 40 is checked after the round trip through NBT, together with the
        // final-phase flag.
        rimuru.setBreathing(40);
        RimuruOgreFightEntity loaded = NebEntityTypes.RIMURU_OGRE_FIGHT.get().create(host.level);
        loaded.load(rimuru.saveWithoutId(new CompoundTag()));
        assertTrue(loaded.isFinalPhase());
        assertEquals(40, loaded.getBreathing());
        RimuruCloneEntity clone = all(RimuruCloneEntity.class).get(0);
        // A clone killed outright never enters a final phase of its own, and the kill command
        // removes Rimuru even in its final phase.
        run("damage " + clone.getId() + " 5000 by player", "tick 20", "kill " + rimuru.getId(), "tick 20");
        assertTrue(clone.isRemoved() && !clone.isFinalPhase());
        assertTrue(rimuru.isRemoved());
    }
}
