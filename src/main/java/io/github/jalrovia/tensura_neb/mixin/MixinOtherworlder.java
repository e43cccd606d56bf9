/*
 * Intercepts spawn finalisation of KyoyaTachinbanaEntity so that, when the special-variant check
 * passes, the mob may be replaced by one of three boss entities picked by configurable one-in-N
 * rolls. The rolls run in a fixed order (Rimuru, then Carrion, then Luminous), and the first
 * success wins. Later entries are rolled only after every earlier one misses. A replacement copies
 * the original's position, is finalised as a natural spawn and added to the world. The original is
 * then discarded, and the target method is cancelled with the superclass result.
 */
package io.github.jalrovia.tensura_neb.mixin;

import io.github.jalrovia.manascore.config.ConfigRegistry;
import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;
import io.github.jalrovia.tensura_neb.NebConfig;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KyoyaTachinbanaEntity.class)
public abstract class MixinOtherworlder extends OtherworlderEntity {
    /**
     * Shadowed from the target: the spawn reason decides whether any replacement is tried at all.
     */
    @Shadow protected abstract boolean canSpawnSpecialVariant(MobSpawnType spawnType);

    /**
     * Exists only so the class compiles as a subclass of OtherworlderEntity and can call super
     * methods.
     */
    public MixinOtherworlder(EntityType<? extends OtherworlderEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs before the target's own body; cancellable lets a replacement skip that body.
     */
    @Inject(at = @At("HEAD"), method = "finalizeSpawn", cancellable = true, remap = false)
    private void finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CallbackInfoReturnable<SpawnGroupData> cir) {
        if (canSpawnSpecialVariant(reason)) {
            NebConfig CONFIG = ConfigRegistry.getConfig(NebConfig.class);
            // With no registered config the method returns early, and the normal spawn proceeds
            // untouched.
            if (CONFIG == null)
                return;

            // With rimuruChance 20, nextInt(20) hits 0 about once in twenty spawns. Carrion is
            // rolled only when this roll misses.
            if (tensura_neb$rollChance(CONFIG.rimuruChance, level.getRandom())) {
                RimuruOgreFightEntity entity = new RimuruOgreFightEntity(NebEntityTypes.RIMURU_OGRE_FIGHT.get(), level.getLevel());
                entity.setPos(this.getX(), this.getY(), this.getZ());
                // The replacement uses the difficulty at the original's block position and the
                // NATURAL reason rather than the incoming reason, with no group data.
                entity.finalizeSpawn(level, level.getCurrentDifficultyAt(this.blockPosition()), MobSpawnType.NATURAL, null);
                level.addFreshEntity(entity);
                // Removes the original so only the replacement stays in the world.
                this.discard();
                // Superclass finalizeSpawn still runs on the discarded mob to supply the return
                // value, and the cancel skips the target's own body.
                cir.setReturnValue(super.finalizeSpawn(level, difficulty, reason, spawnData));
                cir.cancel();
            } else if (tensura_neb$rollChance(CONFIG.carrionChance, level.getRandom())) {
                CarrionEntity entity = new CarrionEntity(NebEntityTypes.CARRION.get(), level.getLevel());
                entity.setPos(this.getX(), this.getY(), this.getZ());
                entity.finalizeSpawn(level, level.getCurrentDifficultyAt(this.blockPosition()), MobSpawnType.NATURAL, null);
                level.addFreshEntity(entity);
                this.discard();
                cir.setReturnValue(super.finalizeSpawn(level, difficulty, reason, spawnData));
                cir.cancel();
            } else if (tensura_neb$rollChance(CONFIG.luminousChance, level.getRandom())) {
                LuminousValentineEntity entity = new LuminousValentineEntity(NebEntityTypes.LUMINOUS_VALENTINE.get(), level.getLevel());
                entity.setPos(this.getX(), this.getY(), this.getZ());
                entity.finalizeSpawn(level, level.getCurrentDifficultyAt(this.blockPosition()), MobSpawnType.NATURAL, null);
                level.addFreshEntity(entity);
                this.discard();
                cir.setReturnValue(super.finalizeSpawn(level, difficulty, reason, spawnData));
                cir.cancel();
            }
        }
    }

    @Unique
    private boolean tensura_neb$rollChance(int rolls, RandomSource randomSource) {
        // A zero or negative setting disables that entity, and it also keeps nextInt from
        // receiving a non-positive bound, which would throw.
        if (rolls <= 0) return false;
        // Succeeds with probability 1/rolls; a value of 1 always succeeds.
        return randomSource.nextInt(rolls) == 0;
    }
}
