// Stand-in for Tensura's TensuraSwordItem: keeps its six numbers (attack damage, speed, four more).
package io.github.jalrovia.tensura.item.weapon;

import java.util.List;

import lombok.Getter;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

@Getter
public class TensuraSwordItem extends SwordItem {
    private final List<Number> stats;

    public TensuraSwordItem(Tier tier, int attackDamage, float attackSpeed, double a, double b, double c, double d, Properties properties) {
        super(tier, properties);
        this.stats = List.of(attackDamage, attackSpeed, a, b, c, d);
    }
}
