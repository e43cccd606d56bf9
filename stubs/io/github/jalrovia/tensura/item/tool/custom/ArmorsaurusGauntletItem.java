// Stand-in for Tensura's ArmorsaurusGauntletItem.
package io.github.jalrovia.tensura.item.tool.custom;

import net.minecraft.world.item.Item;

public class ArmorsaurusGauntletItem extends Item {
    public ArmorsaurusGauntletItem(Properties properties) { super(properties); }
}
