// Stand-in for Tensura's tool tiers.
package io.github.jalrovia.tensura.item;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.minecraft.world.item.Tier;

@AllArgsConstructor
@Getter
public enum TensuraToolTiers implements Tier {
    HIHIIROKANE(4000, 12.0F, 6.0F, 30);

    private final int uses;
    private final float speed, attackDamageBonus;
    private final int enchantmentValue;
}
