// Stand-in for Tensura's OtherworlderEntity.
package io.github.jalrovia.tensura.entity.human;

import io.github.jalrovia.manascore.skill.api.ManasSkill;
import io.github.jalrovia.tensura.entity.template.PlayerLikeEntity;
import io.github.jalrovia.tensura.entity.template.subclass.IOtherworlder;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;

public abstract class OtherworlderEntity extends PlayerLikeEntity implements IOtherworlder {
    protected OtherworlderEntity(EntityType<? extends OtherworlderEntity> type, Level level) {
        super(type, level);
    }

    public ResourceLocation getTextureLocation() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(getType());
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "textures/entity/otherworlder/" + id.getPath() + ".png");
    }

    /** Otherworlders fight those that fight them. */
    public boolean shouldTarget(LivingEntity target) {
        return target != this && target.isAlive() && target instanceof Mob mob && mob.getTarget() == this;
    }

    public List<ManasSkill> getUniqueSkills() { return List.of(); }

    /** Special variants come only with spawns of the world itself. */
    protected boolean canSpawnSpecialVariant(MobSpawnType spawnType) {
        return spawnType == MobSpawnType.NATURAL || spawnType == MobSpawnType.CHUNK_GENERATION || spawnType == MobSpawnType.STRUCTURE || spawnType == MobSpawnType.SPAWNER;
    }
}
