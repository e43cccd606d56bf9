// Stand-in for Minecraft's Item, with the creative tab that Architectury adds to its properties (arch$tab).
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public Item asItem() { return this; }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }

    /**
     * Always false; Minecraft's gives enchanted stacks a glint.
     */
    public boolean isFoil(ItemStack stack) { return false; }

    public int getMaxDamage() { return properties.maxDamage; }

    public Rarity getRarity() { return properties.rarity; }

    public boolean isFireResistant() { return properties.fireResistant; }

    public int getNutrition() { return properties.nutrition; }

    public Supplier<CreativeModeTab> getTab() { return properties.tab; }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }

    public static class Properties {
        private int maxDamage, nutrition;
        private Rarity rarity = Rarity.COMMON;
        private boolean fireResistant;
        private Supplier<CreativeModeTab> tab;

        /**
         * Sets only max damage; Minecraft's also limits the stack to one.
         */
        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }

        /**
         * Takes bare nutrition; Minecraft's food takes FoodProperties.
         */
        public Properties food(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Properties arch$tab(Supplier<CreativeModeTab> tab) {
            this.tab = tab;
            return this;
        }
    }
}
