/*
 * Exercises the Carrion boss on a server-only host. It covers the switch to its royal beast phase
 * below half health, phase-dependent dodging and halved magic damage. It also covers surviving
 * lethal damage until that phase, the damage type of its solar beam, saving and loading, and
 * obeying a tamed owner. Each test gets a fresh host from the setup method, with Carrion at the
 * origin and a Kyoya two blocks away in x and z to act as bystander and attacker.
 */
package io.github.jalrovia.tensura_neb;

import io.github.jalrovia.tensura.ability.magic.Magic;
import io.github.jalrovia.tensura.damage.TensuraDamageTypes;
import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import io.github.jalrovia.tensura.entity.projectile.TensuraProjectile;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.util.EnergyHelper;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CarrionTest extends ModTest {
    private CarrionEntity carrion;
    private KyoyaTachinbanaEntity near;

    @BeforeEach
    void summonCarrion() throws Exception {
        // Starts with fabric and client both false and no config text, so the config defaults
        // apply.
        start(false, false, null);
        carrion = summon("tensura_neb:carrion 0 64 0");
        near = summon("tensura:kyoya_tachinbana 2 64 2");
        host.player.setCreative(true);
    }

    @Test
    void becomesTheRoyalBeastAtHalfHealthAndAttacks() {
        assertTrue(carrion.getMainHandItem().is(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()));
        // The test expects Carrion to enter phase 1 and show a yellow boss bar only after one
        // tick.
        run("tick");
        assertEquals(1, carrion.getPhase());
        assertEquals(BossEvent.BossBarColor.YELLOW, host.player.bossEvents.get(0).getColor());
        // With a maximum health of 4000, 2100 damage leaves 1900, which is below half. Two ticks
        // later the test expects phase 2, with health, magicule and aura refilled to their maxima
        // and the new attribute values in place.
        run("damage " + carrion.getId() + " 2100 by player", "tick 2");
        assertEquals(2, carrion.getPhase());
        assertEquals(4000, carrion.getHealth());
        assertEquals(50, carrion.getAttributeValue(Attributes.ARMOR));
        assertEquals(100, carrion.getAttributeValue(Attributes.ATTACK_DAMAGE));
        assertEquals(0.8, carrion.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-6);
        assertEquals(50, carrion.getAttributeValue(TensuraAttributes.SPIRITUAL_HEALTH_REGENERATION));
        assertEquals(EnergyHelper.getMaxMagicule(carrion), TensuraStorages.getExistenceFrom(carrion).getMagicule());
        assertEquals(EnergyHelper.getMaxAura(carrion), TensuraStorages.getExistenceFrom(carrion).getAura());
        assertTrue(carrion.canFly());
        // The nearby Kyoya must have lost health and been pushed during those two ticks, so the
        // phase change is expected to strike entities around Carrion.
        assertTrue(near.getHealth() < near.getMaxHealth() && near.getDeltaMovement().length() > 0);
        assertEquals(BossEvent.BossBarColor.WHITE, host.player.bossEvents.get(0).getColor());
        // Waits up to 1000 ticks for any projectile whose owner is Carrion.
        assertTrue(tickUntil(1000, () -> all(TensuraProjectile.class).stream().anyMatch(projectile -> projectile.getOwner() == carrion)));
        // Once phase 2 is reached, the animation cache's text is expected to name the royal beast
        // model.
        assertTrue(carrion.getAnimatableInstanceCache().toString().contains("royal_beast_carrion"));
    }

    @Test
    void dodgesByPhaseAndTakesHalfOfMagic() {
        // The predicate draws and ignores the first float, then requires the second to be below
        // 0.15. The first seed that passes is set on the attacker, so the second float drawn from
        // the attacker's random falls below 0.15.
        seed(near, random -> random.nextFloat() >= 0 && random.nextFloat() < 0.15);
        // Before the first tick, the same low roll does not stop a mob attack.
        assertTrue(carrion.hurt(new DamageSource(DamageTypes.MOB_ATTACK, near), 10));
        run("tick");
        // Cleared so the next hit is judged on the dodge alone, not blocked by invulnerability
        // left over from the previous hit.
        carrion.invulnerableTime = 0;
        seed(near, random -> random.nextFloat() >= 0 && random.nextFloat() < 0.15);
        // After one tick, in phase 1, the same roll makes the hit miss, and the dodge sets 60
        // ticks of invulnerability.
        assertFalse(carrion.hurt(new DamageSource(DamageTypes.MOB_ATTACK, near), 10));
        assertEquals(60, carrion.invulnerableTime);
        seed(near, random -> random.nextFloat() >= 0 && random.nextFloat() < 0.15);
        // A GENERIC_KILL source is expected to land despite the low roll and the invulnerability
        // just set.
        assertTrue(carrion.hurt(new DamageSource(DamageTypes.GENERIC_KILL, near), 10));
        carrion.invulnerableTime = 0;
        carrion.hurt(new DamageSource(DamageTypes.GENERIC).tensura$setMagicType(Magic.MagicType.ASPECTUAL), 100);
        carrion.invulnerableTime = 0;
        carrion.hurt(new DamageSource(DamageTypes.GENERIC).tensura$setMagicType(Magic.MagicType.SPIRITUAL), 100);
        // Health trace: 4000 minus 10 from the first mob attack and 10 from the kill source is
        // 3980. Each 100-point aspectual and spiritual hit counts as 50, which gives 3880. The
        // dodged hit cost nothing.
        assertEquals(3880, carrion.getHealth());
    }

    @Test
    void diesOnlyAsTheRoyalBeast() {
        // 9000 is more than Carrion's 4000 maximum, yet the test expects it to live and enter
        // phase 2.
        run("tick", "damage " + carrion.getId() + " 9000 by player");
        assertTrue(carrion.isAlive());
        assertEquals(2, carrion.getPhase());
        carrion.invulnerableTime = 0;
        // A second lethal hit, with invulnerability cleared, kills it in phase 2.
        run("damage " + carrion.getId() + " 9000 by player");
        assertFalse(carrion.isAlive());
        CarrionEntity other = summon("tensura_neb:carrion 9 64 9");
        // A fresh Carrion that has never ticked dies to out-of-world damage, so that source is not
        // held back by the phase rule.
        other.hurt(new DamageSource(DamageTypes.FELL_OUT_OF_WORLD), 9000);
        assertFalse(other.isAlive());
    }

    @Test
    void solarBeamDealsAuraBulletDamageOnlyForCarrion() {
        // The damage type depends on the beam's owner: a beam owned by Carrion gives AURA_BULLET,
        // and one owned by the Kyoya does not.
        assertEquals(TensuraDamageTypes.AURA_BULLET, new SolarBeamProjectile(host.level, carrion).getDamageType());
        assertNotEquals(TensuraDamageTypes.AURA_BULLET, new SolarBeamProjectile(host.level, near).getDamageType());
    }

    @Test
    void savesPhaseAndFlightAndObeysItsOwner() {
        carrion.setPhase(2);
        carrion.setFlying(true);
        // Round-trips through saveWithoutId and load into a new entity, checking that phase and
        // flight survive.
        CarrionEntity loaded = NebEntityTypes.CARRION.get().create(host.level);
        loaded.load(carrion.saveWithoutId(new CompoundTag()));
        assertEquals(2, loaded.getPhase());
        assertTrue(loaded.isFlying());

        carrion.setTame(true, true);
        carrion.setOwnerUUID(host.player.getUUID());
        // Once Carrion is tamed to the player, no boss bar is expected for that player.
        assertTrue(host.player.bossEvents.isEmpty());
        // An empty-handed interaction by the owner orders it to sit.
        carrion.interact(host.player, InteractionHand.MAIN_HAND);
        assertTrue(carrion.isOrderedToSit());
        carrion.setHealth(100);
        host.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(new Item(new Item.Properties().food(4))));
        carrion.interact(host.player, InteractionHand.MAIN_HAND);
        // Feeding an item with food value 4 at 100 health is expected to raise health to exactly
        // 107.
        assertEquals(107, carrion.getHealth());
    }
}
