// Stand-in for Tensura's KyoyaTachinbanaEntity.
package io.github.jalrovia.tensura.entity.human;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class KyoyaTachinbanaEntity extends OtherworlderEntity {
    public KyoyaTachinbanaEntity(EntityType<? extends KyoyaTachinbanaEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData) {
        return super.finalizeSpawn(level, difficulty, reason, spawnData);
    }

    @Override
    protected boolean canSpawnSpecialVariant(MobSpawnType spawnType) {
        return super.canSpawnSpecialVariant(spawnType);
    }
}
