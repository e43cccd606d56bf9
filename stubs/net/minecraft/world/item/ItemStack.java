// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    /**
     * Gives null for an empty stack; Minecraft's gives air.
     */
    public Item getItem() { return item; }

    public boolean is(Item other) { return item == other && !isEmpty(); }

    public boolean isEmpty() { return item == null || count <= 0; }

    public void shrink(int amount) { count -= amount; }

    public String save() { return isEmpty() ? "" : BuiltInRegistries.ITEM.getKey(item) + "*" + count; }

    public static ItemStack parse(String saved) {
        if (saved.isEmpty()) return EMPTY;
        int star = saved.lastIndexOf('*');
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(saved.substring(0, star)));
        return item == null ? EMPTY : new ItemStack(item, Integer.parseInt(saved.substring(star + 1)));
    }

    @Override
    public String toString() { return isEmpty() ? "empty" : count + " " + item; }
}
