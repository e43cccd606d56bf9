// Stand-in for Tensura's HumanoidConsumeItem: eats food held in a hand, healing by its nourishment.
package io.github.jalrovia.tensura.entity.ai.behaviour.misc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.tslat.smartbrainlib.api.core.behaviour.ExtendedBehaviour;

public class HumanoidConsumeItem<E extends Mob> extends ExtendedBehaviour<E> {
    @Override
    protected boolean checkExtraStartConditions(ServerLevel level, E entity) { return food(entity) != null; }

    @Override
    protected void start(E entity) {
        ItemStack food = food(entity);
        entity.heal(food.getItem().getNutrition());
        entity.ate();
        food.shrink(1);
    }

    private static ItemStack food(Mob entity) {
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = entity.getItemInHand(hand);
            if (!stack.isEmpty() && stack.getItem().getNutrition() > 0) return stack;
        }
        return null;
    }
}
