/*
 * Declares five monster entity types under the tensura_neb namespace through one shared deferred
 * register. Each type is built lazily by its supplier, and nothing reaches the game registry until
 * init submits the register. The spawn eggs in NebItems read three of these suppliers.
 */
package io.github.jalrovia.tensura_neb.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.entity.VeldoraEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class NebEntityTypes {
    /**
     * Shared by every entity field below; the first argument is the namespace each registered path
     * is placed under.
     */
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create("tensura_neb", Registries.ENTITY_TYPE);

    /**
     * Width 0.45 and height 1.35 are in blocks, and eye height 1.215 is 0.9 × 1.35. The build id
     * resolves to "tensura_neb:rimuru_ogre_fight", which matches the registered path.
     */
    public static final RegistrySupplier<EntityType<RimuruOgreFightEntity>> RIMURU_OGRE_FIGHT = ENTITY_TYPES.register("rimuru_ogre_fight",
            () -> EntityType.Builder.of(RimuruOgreFightEntity::new, MobCategory.MONSTER)
                    .sized(0.45F, 1.35F).eyeHeight(1.215F)
                    .build(ResourceLocation.fromNamespaceAndPath("tensura_neb", "rimuru_ogre_fight").toString()));

    /**
     * Uses the same hitbox and eye height as the ogre-fight type; only the entity class and the
     * path differ.
     */
    public static final RegistrySupplier<EntityType<RimuruCloneEntity>> RIMURU_CLONE = ENTITY_TYPES.register("rimuru_clone",
            () -> EntityType.Builder.of(RimuruCloneEntity::new, MobCategory.MONSTER)
                    .sized(0.45F, 1.35F).eyeHeight(1.215F)
                    .build(ResourceLocation.fromNamespaceAndPath("tensura_neb", "rimuru_clone").toString()));

    public static final RegistrySupplier<EntityType<CarrionEntity>> CARRION = ENTITY_TYPES.register("carrion",
            () -> EntityType.Builder.of(CarrionEntity::new, MobCategory.MONSTER)
                    .sized(0.8F, 2.0F)
                    .build(ResourceLocation.fromNamespaceAndPath("tensura_neb", "carrion").toString()));

    public static final RegistrySupplier<EntityType<LuminousValentineEntity>> LUMINOUS_VALENTINE = ENTITY_TYPES.register("luminous_valentine",
            () -> EntityType.Builder.of(LuminousValentineEntity::new, MobCategory.MONSTER)
                    .sized(0.8F, 2.0F)
                    .build(ResourceLocation.fromNamespaceAndPath("tensura_neb", "luminous_valentine").toString()));

    /**
     * The hitbox is 3 blocks wide and 10 tall, far larger than the 0.8 by 2.0 box of the carrion
     * and luminous types.
     */
    public static final RegistrySupplier<EntityType<VeldoraEntity>> VELDORA = ENTITY_TYPES.register("veldora",
            () -> EntityType.Builder.of(VeldoraEntity::new, MobCategory.MONSTER)
                    .sized(3.0F, 10.0F)
                    .build(ResourceLocation.fromNamespaceAndPath("tensura_neb", "veldora").toString()));


    /**
     * Must run during mod setup, before any supplier above is read with get.
     */
    public static void init() {
        ENTITY_TYPES.register();
    }
}
