// Stand-in for Tensura's PlayerLikeEntity.
package io.github.jalrovia.tensura.entity.template;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.tslat.smartbrainlib.api.core.behaviour.custom.attack.BowAttack;

public abstract class PlayerLikeEntity extends TensuraTamableEntity {
    protected final SimpleContainer inventory = new SimpleContainer(EquipmentSlot.values().length);

    protected PlayerLikeEntity(EntityType<? extends PlayerLikeEntity> type, Level level) {
        super(type, level);
    }

    public int getSlotId(EquipmentSlot slot) { return slot.ordinal(); }

    public void updateContainerEquipment() {
        for (EquipmentSlot slot : EquipmentSlot.values()) setItemSlot(slot, inventory.getItem(getSlotId(slot)));
    }

    /** Whether it wants food from its inventory: when below half health. */
    public boolean shouldHeal() { return getHealth() < getMaxHealth() / 2; }

    /** Whether it holds a bow, crossbow or spear: none of the items here is one. */
    public boolean usingRangedWeapon() { return false; }

    /**
     * Always false in this stub, so none of these three ranged attacks ever starts.
     */
    public static BowAttack<PlayerLikeEntity> getSpearAttack(int delay) { return rangedWeaponAttack(delay); }

    public static BowAttack<PlayerLikeEntity> getCrossbowAttack() { return rangedWeaponAttack(20); }

    public static BowAttack<PlayerLikeEntity> getBowAttack() { return rangedWeaponAttack(20); }

    private static BowAttack<PlayerLikeEntity> rangedWeaponAttack(int delay) {
        return new BowAttack<>(delay) {
            @Override
            protected boolean checkExtraStartConditions(ServerLevel level, PlayerLikeEntity entity) {
                return entity.usingRangedWeapon() && super.checkExtraStartConditions(level, entity);
            }
        };
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        CompoundTag items = new CompoundTag();
        for (int i = 0; i < inventory.getContainerSize(); i++) items.putString(String.valueOf(i), inventory.getItem(i).save());
        tag.put("Inventory", items);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        CompoundTag items = tag.getCompound("Inventory");
        for (int i = 0; i < inventory.getContainerSize(); i++) inventory.setItem(i, ItemStack.parse(items.getString(String.valueOf(i))));
        updateContainerEquipment();
    }
}
