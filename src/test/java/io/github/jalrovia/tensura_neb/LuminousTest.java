/*
 * Exercises the Luminous Valentine boss on a server-only host. It covers her entering her last
 * phase below half health or half magicule, and her immunity to spirits, which then turn on her
 * attacker. It also covers mind control turning bystanders on her target, surviving lethal damage
 * until her last phase, her capped energy drain, and saving phase, flight and the disintegration
 * id. Each test starts from a fresh host with her at the origin and a Kyoya three blocks away in x
 * and z.
 */
package io.github.jalrovia.tensura_neb;

import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.entity.template.GreaterSpiritEntity;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LuminousTest extends ModTest {
    private LuminousValentineEntity luminous;
    private KyoyaTachinbanaEntity near;

    @BeforeEach
    void summonLuminous() throws Exception {
        start(false, false, null);
        luminous = summon("tensura_neb:luminous_valentine 0 64 0");
        near = summon("tensura:kyoya_tachinbana 3 64 3");
        host.player.setCreative(true);
    }

    @Test
    void entersHerLastPhaseAtHalfHealthAndAttacks() {
        // One tick puts her in phase 1 with a white boss bar.
        run("tick");
        assertEquals(1, luminous.getPhase());
        assertEquals(BossEvent.BossBarColor.WHITE, host.player.bossEvents.get(0).getColor());
        // Her maximum is 8000, so 4100 damage leaves 3900, which is below half. After two ticks
        // she is expected in phase 2, healed back to 8000, holding the Night Rose under a red bar,
        // with the nearby Kyoya dead or dying.
        run("damage " + luminous.getId() + " 4100 by player", "tick 2");
        assertEquals(2, luminous.getPhase());
        assertEquals(8000, luminous.getHealth());
        assertTrue(luminous.getMainHandItem().is(NebItems.NIGHT_ROSE.get()));
        assertEquals(BossEvent.BossBarColor.RED, host.player.bossEvents.get(0).getColor());
        assertTrue(near.isDeadOrDying());
        // Waits up to 1000 ticks for a projectile owned by her.
        assertTrue(tickUntil(1000, () -> all(TensuraProjectile.class).stream().anyMatch(magic -> magic.getOwner() == luminous)));
    }

    @Test
    void entersHerLastPhaseAtHalfMagicule() {
        run("tick");
        IExistence existence = TensuraStorages.getExistenceFrom(luminous);
        // Sets magicule to 40 percent of her maximum, below half, without any damage. One tick
        // later phase 2 must start and refill magicule to the maximum.
        existence.setMagicule(EnergyHelper.getMaxMagicule(luminous) * 0.4);
        run("tick");
        assertEquals(2, luminous.getPhase());
        assertEquals(EnergyHelper.getMaxMagicule(luminous), existence.getMagicule());
    }

    @Test
    void spiritsCannotHurtHerButTakeHerAttackerAsTarget() {
        GreaterSpiritEntity spirit = summon("tensura:sylphide 5 64 5");
        // Damage from a greater spirit is refused outright, so hurt returns false.
        assertFalse(luminous.hurt(new DamageSource(DamageTypes.MOB_ATTACK, spirit), 100));
        assertTrue(luminous.hurt(new DamageSource(DamageTypes.MOB_ATTACK, near), 100));
        // After the Kyoya hits her, the spirit is expected to have taken the Kyoya as its target.
        assertEquals(near, spirit.getTarget());
    }

    @Test
    void mindControlTurnsOthersOnHerTargetButNotTheTargetOnItself() {
        KyoyaTachinbanaEntity target = summon("tensura:kyoya_tachinbana 8 64 0");
        // Set high before she is provoked, so the disintegration attack it governs does not come
        // into play during the wait below.
        luminous.disintegrationCooldown = 100000;
        run("damage " + luminous.getId() + " 10 by " + target.getId());
        // Waits up to 2000 ticks for the bystander Kyoya to target the one that hit her.
        assertTrue(tickUntil(2000, () -> near.getTarget() == target));
        // Mind control must not make the target pick itself.
        assertNotEquals(target, target.getTarget());
    }

    @Test
    void diesOnlyInHerLastPhase() {
        // 9000 exceeds her 8000 maximum, but the first hit only moves her to the last phase. Once
        // invulnerability is cleared, the second hit kills her.
        run("damage " + luminous.getId() + " 9000 by player");
        assertTrue(luminous.isAlive());
        luminous.invulnerableTime = 0;
        run("damage " + luminous.getId() + " 9000 by player");
        assertFalse(luminous.isAlive());
    }

    @Test
    void herDrainsStopAtHerMaximumButOthersMayExceedTheirs() {
        CarrionEntity carrion = summon("tensura_neb:carrion 9 64 9");
        // The Kyoya gets a base maximum of 1000 and 500 magicule, enough for two drains of 100.
        EnergyHelper.setBaseMaxEP(near, 1000);
        TensuraStorages.getExistenceFrom(near).setMagicule(500);
        assertTrue(EnergyHelper.drainEnergy(near, luminous, 100, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL_EXCEED_MAX));
        // Draining into Luminous with NORMAL_EXCEED_MAX still leaves her at exactly her maximum
        // magicule.
        assertEquals(EnergyHelper.getMaxMagicule(luminous), TensuraStorages.getExistenceFrom(luminous).getMagicule());
        assertTrue(EnergyHelper.drainEnergy(near, carrion, 100, false, EnergyHelper.DrainType.MAGICULE, EnergyHelper.GainType.NORMAL_EXCEED_MAX));
        // Carrion, with the same gain type, ends 100 above its maximum, and the Kyoya falls from
        // 500 to 300 after both drains.
        assertEquals(EnergyHelper.getMaxMagicule(carrion) + 100, TensuraStorages.getExistenceFrom(carrion).getMagicule());
        assertEquals(300, TensuraStorages.getExistenceFrom(near).getMagicule());
    }

    @Test
    void savesPhaseFlightAndDisintegration() {
        CompoundTag tag = luminous.saveWithoutId(new CompoundTag());
        UUID disintegration = UUID.randomUUID();
        // Writes the keys Phase, Flying and Disintegration straight into the saved tag, so these
        // are the names the entity's save format must keep.
        tag.putInt("Phase", 2);
        tag.putBoolean("Flying", true);
        tag.putUUID("Disintegration", disintegration);
        LuminousValentineEntity loaded = NebEntityTypes.LUMINOUS_VALENTINE.get().create(host.level);
        loaded.load(tag);
        CompoundTag saved = loaded.saveWithoutId(new CompoundTag());
        assertEquals(2, loaded.getPhase());
        assertTrue(loaded.isFlying());
        // The disintegration id must survive a load and a second save unchanged.
        assertEquals(disintegration, saved.getUUID("Disintegration"));
    }
}
