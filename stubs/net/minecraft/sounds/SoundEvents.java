// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent GENERIC_EAT = create("entity.generic.eat");
    public static final SoundEvent GENERIC_EXPLODE = create("entity.generic.explode");
    public static final SoundEvent PLAYER_TELEPORT = create("entity.player.teleport");
    public static final SoundEvent PLAYER_ATTACK_SWEEP = create("entity.player.attack.sweep");
    public static final SoundEvent WARDEN_SONIC_BOOM = create("entity.warden.sonic_boom");
    public static final SoundEvent ENCHANTMENT_TABLE_USE = create("block.enchantment_table.use");

    /**
     * These sounds are not registered, unlike Minecraft's.
     */
    private static SoundEvent create(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
