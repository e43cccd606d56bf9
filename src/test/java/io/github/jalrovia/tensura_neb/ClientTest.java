/*
 * Starts a client host and checks the draw trace that the render console command prints for each
 * of the mod's entity renderers. It covers the Luminous chest layer, Veldora's choice of
 * animation, and Carrion's texture and bones in each phase.
 */
package io.github.jalrovia.tensura_neb;

import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.VeldoraEntity;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientTest extends ModTest {
    @Test
    void clientStartRendersEachType() throws Exception {
        start(false, true, null);
        int rimuru = summon("tensura_neb:rimuru_ogre_fight").getId();
        summon("tensura_neb:rimuru_clone");
        summon("tensura_neb:luminous_valentine");
        // Relies on the clone and Luminous having the next two entity ids after Rimuru, because
        // they are summoned right after it. Both Rimuru types are expected to use the same texture
        // at scale 0.75. Luminous draws at scale 1.0, followed by the chest part from her extra
        // layer.
        String drawn = run("render " + rimuru, "render " + (rimuru + 1), "render " + (rimuru + 2));
        assertTrue(drawn.contains("drew player model, RenderType[texture=tensura_neb:textures/entity/rimuru_ogre_fight.png] at scale 0.75\n"
                + "drew player model, RenderType[texture=tensura_neb:textures/entity/rimuru_ogre_fight.png] at scale 0.75\n"
                + "drew player model, RenderType[texture=tensura_neb:textures/entity/luminous_valentine.png] at scale 1.0\ndrew part chest"), drawn);
        CarrionEntity carrion = summon("tensura_neb:carrion");
        VeldoraEntity veldora = summon("tensura_neb:veldora");
        assertTrue(run("render " + veldora.getId()).endsWith("animations [loopController [animation.veldora.idle]]\n"));
        veldora.setOrderedToSit(true);
        // Veldora plays the idle loop normally and the logo loop while ordered to sit.
        assertTrue(run("render " + veldora.getId()).endsWith("animations [loopController [animation.veldora.logo]]\n"));

        assertTrue(run("render " + carrion.getId()).contains("carrion.png] at scale 1.0\ndrew bone halberd"));
        carrion.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        carrion.setPhase(2);
        drawn = run("render " + carrion.getId());
        // In phase 2 with an empty main hand, the royal beast texture is used and the left item
        // bone is drawn where phase 1 drew the halberd bone. No halberd may appear anywhere in the
        // trace.
        assertTrue(drawn.contains("carrion_royal_beast.png] at scale 1.0\ndrew bone leftItem"), drawn);
        assertEquals(-1, drawn.indexOf("halberd"));
    }
}
