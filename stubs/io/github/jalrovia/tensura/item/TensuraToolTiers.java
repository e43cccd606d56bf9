// Stand-in for Tensura's tool tiers: the one the code names, with plain numbers.
package io.github.jalrovia.tensura.item;

import lombok.Getter;
import net.minecraft.world.item.Tier;

@Getter
public enum TensuraToolTiers implements Tier {
    HIHIIROKANE(4000, 12.0F, 6.0F, 30);

    private final int uses;
    private final float speed, attackDamageBonus;
    private final int enchantmentValue;

    TensuraToolTiers(int uses, float speed, float attackDamageBonus, int enchantmentValue) {
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
    }
}
