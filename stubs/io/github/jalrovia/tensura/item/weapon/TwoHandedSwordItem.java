// Stand-in for Tensura's TwoHandedSwordItem: a second set of the six numbers.
package io.github.jalrovia.tensura.item.weapon;

import java.util.List;

import lombok.Getter;
import net.minecraft.world.item.Tier;

@Getter
public class TwoHandedSwordItem extends TensuraSwordItem {
    private final List<Number> secondStats;

    public TwoHandedSwordItem(Tier tier, int attackDamage, float attackSpeed, double a, double b, double c, double d,
                              int secondAttackDamage, float secondAttackSpeed, double a2, double b2, double c2, double d2, Properties properties) {
        super(tier, attackDamage, attackSpeed, a, b, c, d, properties);
        this.secondStats = List.of(secondAttackDamage, secondAttackSpeed, a2, b2, c2, d2);
    }
}
