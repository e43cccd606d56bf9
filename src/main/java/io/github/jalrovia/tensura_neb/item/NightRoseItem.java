/*
 * Defines a fire-resistant, epic-rarity sword on the HIHIIROKANE tier with 9000 durability, listed
 * in the gears creative tab, whose enchantment glint is never drawn.
 */
package io.github.jalrovia.tensura_neb.item;

import io.github.jalrovia.tensura.item.TensuraToolTiers;
import io.github.jalrovia.tensura.item.weapon.TensuraSwordItem;
import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class NightRoseItem extends TensuraSwordItem {
    public NightRoseItem() {
        super(TensuraToolTiers.HIHIIROKANE, 13, -2.3F, 1, 0, 0, 0,
                new Properties().arch$tab(TensuraCreativeTabs.GEARS)
                        .fireResistant()
                        .rarity(Rarity.EPIC)
                        .durability(9000)
        );
    }

    @Override
    public boolean isFoil(ItemStack itemStack) {
        // Returning false hides the glint even when the stack carries enchantments.
        return false;
    }
}
