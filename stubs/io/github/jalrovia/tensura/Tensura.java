// Stand-in for the Tensura mod's start: registers its registries and the listeners that give entities their existence
// (energies and skills from the existence data packs) and their projectile impacts.
package io.github.jalrovia.tensura;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.EntityEvent;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.manascore.skill.api.EntityEvents;
import io.github.jalrovia.manascore.skill.api.SkillAPI;
import io.github.jalrovia.tensura.data.existence.EntityExistenceData;
import io.github.jalrovia.tensura.entity.human.KyoyaTachinbanaEntity;
import io.github.jalrovia.tensura.entity.template.GreaterSpiritEntity;
import io.github.jalrovia.tensura.entity.template.TensuraTamableEntity;
import io.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import io.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import io.github.jalrovia.tensura.registry.effect.TensuraMobEffects;
import io.github.jalrovia.tensura.registry.entity.MiscEntityTypes;
import io.github.jalrovia.tensura.registry.item.TensuraArmorItems;
import io.github.jalrovia.tensura.registry.item.TensuraToolItems;
import io.github.jalrovia.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.jalrovia.tensura.registry.magic.AspectualMagics;
import io.github.jalrovia.tensura.registry.magic.SpiritualMagics;
import io.github.jalrovia.tensura.registry.particle.TensuraParticleTypes;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import io.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura.registry.sound.TensuraSoundEvents;
import io.github.jalrovia.tensura.storage.TensuraStorages;
import io.github.jalrovia.tensura.storage.ep.IExistence;
import io.github.jalrovia.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public class Tensura {
    private static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create("tensura", Registries.ENTITY_TYPE);
    public static final RegistrySupplier<EntityType<KyoyaTachinbanaEntity>> KYOYA_TACHINBANA = ENTITY_TYPES.register("kyoya_tachinbana",
            () -> EntityType.Builder.of(KyoyaTachinbanaEntity::new, MobCategory.MONSTER).build("tensura:kyoya_tachinbana"));
    public static final RegistrySupplier<EntityType<GreaterSpiritEntity>> SYLPHIDE = ENTITY_TYPES.register("sylphide",
            () -> EntityType.Builder.of(GreaterSpiritEntity::new, MobCategory.CREATURE).build("tensura:sylphide"));
    private static boolean initialized;

    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        UniqueSkills.init();
        CommonSkills.init();
        IntrinsicSkills.init();
        ExtraSkills.init();
        ResistanceSkills.init();
        MeleeArts.init();
        ProjectileArts.init();
        SpiritualMagics.init();
        AspectualMagics.init();
        TensuraMobEffects.init();
        TensuraSoundEvents.init();
        TensuraParticleTypes.init();
        TensuraCreativeTabs.init();
        TensuraToolItems.init();
        TensuraArmorItems.init();
        ENTITY_TYPES.register();
        MiscEntityTypes.init();
        DefaultAttributes.put(KYOYA_TACHINBANA.get(), TensuraTamableEntity.setAttributes().build());
        DefaultAttributes.put(SYLPHIDE.get(), TensuraTamableEntity.setAttributes().build());
        EntityEvent.ADD.register((entity, level) -> {
            if (entity instanceof LivingEntity living && !level.isClientSide()) giveExistence(living);
            return EventResult.pass();
        });
        EntityEvents.PROJECTILE_HIT.register((hit, projectile, deflection, result) -> {
            if (hit.getEntity() instanceof TensuraTamableEntity entity) entity.onProjectileImpact(hit, projectile, deflection, result);
        });
    }

    /** On its first joining, an entity gets full spiritual health and, if its type has existence data, energies within its ranges and its skills. */
    private static void giveExistence(LivingEntity entity) {
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        if (existence.isInitialized()) return;
        existence.setInitialized(true);
        existence.setSpiritualHealth(entity.getAttributeValue(TensuraAttributes.MAX_SPIRITUAL_HEALTH));
        ResourceLocation type = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType());
        EntityExistenceData.get(type).ifPresent(data -> {
            if (existence.getBaseMaxMagicule() <= 0 && existence.getBaseMaxAura() <= 0) {
                existence.setBaseMaxMagicule(roll(entity, data.minMagicule(), data.maxMagicule()));
                existence.setBaseMaxAura(roll(entity, data.minAura(), data.maxAura()));
                existence.setMagicule(existence.getBaseMaxMagicule());
                existence.setAura(existence.getBaseMaxAura());
            }
            for (ResourceLocation skill : data.skills()) {
                var value = BuiltInRegistries.registry(SkillAPI.SKILLS).get(skill);
                if (value != null) SkillAPI.getSkillsFrom(entity).learnSkill(value);
            }
        });
    }

    private static double roll(LivingEntity entity, double min, double max) {
        return min + entity.getRandom().nextDouble() * (max - min);
    }
}
