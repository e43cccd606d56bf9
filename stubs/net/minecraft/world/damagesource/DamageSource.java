// Stand-in for Minecraft's DamageSource, with the members Tensura adds to it (tensura$...).
package net.minecraft.world.damagesource;

import io.github.jalrovia.tensura.ability.magic.Magic;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity directEntity;
    private final Entity causingEntity;
    private Magic.MagicType magicType;
    private float resistanceBypassLevel;
    private float barrierBypassLevel;

    /**
     * Takes a bare key, while Minecraft's DamageSource holds a registry Holder of DamageType.
     */
    public DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    public DamageSource(ResourceKey<DamageType> type, Entity entity) { this(type, entity, entity); }

    public DamageSource(ResourceKey<DamageType> type) { this(type, null, null); }

    public Entity getEntity() { return causingEntity; }

    public Entity getDirectEntity() { return directEntity; }

    public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }

    /**
     * Reads membership from tag files on the classpath, while Minecraft asks the type's registry
     * holder.
     */
    public boolean is(TagKey<DamageType> tag) { return tag.contains(type.location()); }

    public boolean isCreativePlayer() { return causingEntity instanceof Player player && player.isCreative(); }

    public Magic.MagicType tensura$getMagicType() { return magicType; }

    public DamageSource tensura$setMagicType(Magic.MagicType magicType) {
        this.magicType = magicType;
        return this;
    }

    public float tensura$getResistanceBypassLevel() { return resistanceBypassLevel; }

    public DamageSource tensura$setResistanceBypassLevel(float level) {
        this.resistanceBypassLevel = level;
        return this;
    }

    public float tensura$getBarrierBypassLevel() { return barrierBypassLevel; }

    public DamageSource tensura$setBarrierBypassLevel(float level) {
        this.barrierBypassLevel = level;
        return this;
    }

    @Override
    public String toString() { return type.location() + (magicType == null ? "" : " " + magicType) + (causingEntity == null ? "" : " by " + causingEntity); }
}
