// Stand-in for Tensura's SimpleShieldItem.
package io.github.jalrovia.tensura.item.tool;

import net.minecraft.world.item.Item;

public class SimpleShieldItem extends Item {
    public SimpleShieldItem(Properties properties) { super(properties); }
}
