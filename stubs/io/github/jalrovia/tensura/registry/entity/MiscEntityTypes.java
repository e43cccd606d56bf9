// Stand-in for Tensura's MiscEntityTypes: the entity types of Tensura's projectiles and magic entities.
package io.github.jalrovia.tensura.registry.entity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura.entity.magic.MagicCircle;
import io.github.jalrovia.tensura.entity.magic.barrier.DisintegrationEntity;
import io.github.jalrovia.tensura.entity.magic.beam.BloodRayProjectile;
import io.github.jalrovia.tensura.entity.magic.beam.SolarBeamProjectile;
import io.github.jalrovia.tensura.entity.magic.breath.BlackFlameBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.breath.ParalysingBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.breath.PoisonousBreathProjectile;
import io.github.jalrovia.tensura.entity.magic.field.DeathBlessingField;
import io.github.jalrovia.tensura.entity.magic.field.ShadowBindHands;
import io.github.jalrovia.tensura.entity.magic.lightning.BlackLightningBolt;
import io.github.jalrovia.tensura.entity.projectile.WebBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraBulletProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.AuraSlashProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.HellFlareProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.IceLanceProjectile;
import io.github.jalrovia.tensura.entity.projectile.magic.WaterBladeProjectile;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MiscEntityTypes {
    private static final DeferredRegister<EntityType<?>> REGISTER = DeferredRegister.create("tensura", Registries.ENTITY_TYPE);
    public static final RegistrySupplier<EntityType<WaterBladeProjectile>> WATER_BLADE = register("water_blade", WaterBladeProjectile::new);
    public static final RegistrySupplier<EntityType<IceLanceProjectile>> ICE_LANCE = register("ice_lance", IceLanceProjectile::new);
    public static final RegistrySupplier<EntityType<HellFlareProjectile>> HELL_FLARE = register("hell_flare", HellFlareProjectile::new);
    public static final RegistrySupplier<EntityType<AuraBulletProjectile>> AURA_BULLET = register("aura_bullet", AuraBulletProjectile::new);
    public static final RegistrySupplier<EntityType<AuraSlashProjectile>> AURA_SLASH = register("aura_slash", AuraSlashProjectile::new);
    public static final RegistrySupplier<EntityType<WebBulletProjectile>> WEB_BULLET = register("web_bullet", WebBulletProjectile::new);
    public static final RegistrySupplier<EntityType<ParalysingBreathProjectile>> PARALYSING_BREATH = register("paralysing_breath", ParalysingBreathProjectile::new);
    public static final RegistrySupplier<EntityType<PoisonousBreathProjectile>> POISONOUS_BREATH = register("poisonous_breath", PoisonousBreathProjectile::new);
    public static final RegistrySupplier<EntityType<BlackFlameBreathProjectile>> BLACK_FLAME_BREATH = register("black_flame_breath", BlackFlameBreathProjectile::new);
    public static final RegistrySupplier<EntityType<BlackLightningBolt>> BLACK_LIGHTNING_BOLT = register("black_lightning_bolt", BlackLightningBolt::new);
    public static final RegistrySupplier<EntityType<SolarBeamProjectile>> SOLAR_BEAM = register("solar_beam", SolarBeamProjectile::new);
    public static final RegistrySupplier<EntityType<BloodRayProjectile>> BLOOD_RAY = register("blood_ray", BloodRayProjectile::new);
    public static final RegistrySupplier<EntityType<DisintegrationEntity>> DISINTEGRATION = register("disintegration", DisintegrationEntity::new);
    public static final RegistrySupplier<EntityType<DeathBlessingField>> DEATH_BLESSING = register("death_blessing", DeathBlessingField::new);
    public static final RegistrySupplier<EntityType<ShadowBindHands>> SHADOW_BIND_HANDS = register("shadow_bind_hands", ShadowBindHands::new);
    public static final RegistrySupplier<EntityType<MagicCircle>> MAGIC_CIRCLE = register("magic_circle", MagicCircle::new);

    private static <T extends Entity> RegistrySupplier<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory) {
        return REGISTER.register(name, () -> EntityType.Builder.of(factory, MobCategory.MISC).sized(0.5F, 0.5F).build(name));
    }

    public static void init() { REGISTER.register(); }
}
