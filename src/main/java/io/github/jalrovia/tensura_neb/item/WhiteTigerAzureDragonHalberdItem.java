/*
 * Defines a fire-resistant, epic-rarity two-handed weapon on the HIHIIROKANE tier with 6000
 * durability in the gears creative tab, which is never drawn with a glint.
 */
package io.github.jalrovia.tensura_neb.item;

import io.github.jalrovia.tensura.item.TensuraToolTiers;
import io.github.jalrovia.tensura.item.weapon.TwoHandedSwordItem;
import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class WhiteTigerAzureDragonHalberdItem extends TwoHandedSwordItem {
    public WhiteTigerAzureDragonHalberdItem() {
        // Two groups of six numbers are passed, one starting at 18 and one at 12;
        // TwoHandedSwordItem decides what each value means.
        super(TensuraToolTiers.HIHIIROKANE, 18, -3, 2, 0.75, 50, 0,
                12, -3.2F, 2, 0.5, 30, 0,
                new Properties().arch$tab(TensuraCreativeTabs.GEARS)
                        .fireResistant()
                        .rarity(Rarity.EPIC)
                        .durability(6000)
        );
    }

    @Override
    public boolean isFoil(ItemStack itemStack) {
        // False suppresses the glint whether or not the stack is enchanted.
        return false;
    }
}
