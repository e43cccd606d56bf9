/*
 * Supplies built-in entity existence entries for four entity types when the registry data is
 * bootstrapped. bootstrap builds one list of skill, art and magic ids per entity. It passes that
 * list with five numeric arguments to EntityExistenceData.getDefault and hands the result to
 * register. register keys each entry by the entity's id under the ENTITY_EXISTENCE registry. Every
 * list is a local built fresh inside bootstrap, so no list object is shared between entries.
 */
package io.github.jalrovia.tensura_neb.data;

import io.github.jalrovia.tensura.data.existence.EntityExistenceData;
import io.github.jalrovia.tensura.registry.battlewill.MeleeArts;
import io.github.jalrovia.tensura.registry.battlewill.ProjectileArts;
import io.github.jalrovia.tensura.registry.data.TensuraCustomData;
import io.github.jalrovia.tensura.registry.magic.SpiritualMagics;
import io.github.jalrovia.tensura.registry.skill.CommonSkills;
import io.github.jalrovia.tensura.registry.skill.ExtraSkills;
import io.github.jalrovia.tensura.registry.skill.IntrinsicSkills;
import io.github.jalrovia.tensura.registry.skill.ResistanceSkills;
import io.github.jalrovia.tensura.registry.skill.UniqueSkills;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds no state; both methods are static and all data flows through the context argument.
 */
public class NebEntityExistenceData {
    /**
     * Each of the four blocks below is independent, so adding an entity means building its own
     * list and making one more register call with an entity type not already used here.
     */
    public static void bootstrap(BootstrapContext<EntityExistenceData> context) {
        // Ids keep insertion order and the list is passed on as built; the same id may sit in
        // several entities' lists, as MAGIC_SENSE does, because each list is a separate object.
        List<ResourceLocation> rimuruSkills = new ArrayList<>();
        rimuruSkills.add(UniqueSkills.PREDATOR.getId());
        rimuruSkills.add(UniqueSkills.GREAT_SAGE.getId());
        rimuruSkills.add(UniqueSkills.DEGENERATE.getId());
        rimuruSkills.add(CommonSkills.COERCION.getId());
        rimuruSkills.add(CommonSkills.THOUGHT_COMMUNICATION.getId());
        rimuruSkills.add(CommonSkills.WATER_BLADE.getId());
        rimuruSkills.add(IntrinsicSkills.BODY_ARMOR.getId());
        rimuruSkills.add(IntrinsicSkills.POISONOUS_BREATH.getId());
        rimuruSkills.add(IntrinsicSkills.PARALYSING_BREATH.getId());
        rimuruSkills.add(ExtraSkills.MAGIC_SENSE.getId());
        rimuruSkills.add(ExtraSkills.SENSE_SOUNDWAVE.getId());
        rimuruSkills.add(ExtraSkills.SENSE_HEAT_SOURCE.getId());
        rimuruSkills.add(ExtraSkills.SHADOW_MOTION.getId());
        rimuruSkills.add(ExtraSkills.BLACK_LIGHTNING.getId());
        rimuruSkills.add(ExtraSkills.BLACK_FLAME.getId());
        rimuruSkills.add(ExtraSkills.STEEL_STRENGTH.getId());
        rimuruSkills.add(ExtraSkills.STRENGTHEN_BODY.getId());
        rimuruSkills.add(ExtraSkills.STICKY_STEEL_THREAD.getId());
        rimuruSkills.add(ExtraSkills.MOLECULAR_MANIPULATION.getId());
        rimuruSkills.add(ExtraSkills.BODY_DOUBLE.getId());
        rimuruSkills.add(ExtraSkills.MULTILAYER_BARRIER.getId());
        rimuruSkills.add(ResistanceSkills.THERMAL_FLUCTUATION_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.PAIN_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.CORROSION_NULLIFICATION.getId());
        rimuruSkills.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.PARALYSIS_RESISTANCE.getId());
        rimuruSkills.add(ResistanceSkills.ELECTRICITY_RESISTANCE.getId());
        // The five numbers are positional arguments to getDefault, so their order must match its
        // signature; in each pair passed here the later number is not below the earlier, for
        // example 100000 then 110000 and 45000 then 50000.
        register(context, EntityExistenceData.getDefault(NebEntityTypes.RIMURU_OGRE_FIGHT.getId(),
                3000, 100000, 110000,
                45000, 50000, rimuruSkills));

        // Mixes skills with battlewill arts from ProjectileArts and MeleeArts, which works because
        // the list holds plain ResourceLocation ids rather than entries of one registry.
        List<ResourceLocation> carrionList = new ArrayList<>();
        carrionList.add(UniqueSkills.ROYAL_BEAST.getId());
        carrionList.add(ExtraSkills.MAGIC_SENSE.getId());
        carrionList.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.DARKNESS_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.EARTH_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.FLAME_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.LIGHT_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.SPATIAL_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.WATER_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.WIND_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.HEAT_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.COLD_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.GRAVITY_ATTACK_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.ELECTRICITY_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.POISON_RESISTANCE.getId());
        carrionList.add(ResistanceSkills.CORROSION_RESISTANCE.getId());
        carrionList.add(ProjectileArts.ELEPHANT_STAMPEDE.getId());
        carrionList.add(MeleeArts.ROARING_LION_PUNCH.getId());
        carrionList.add(MeleeArts.AURA_SLASH.getId());
        // Compared with the entry above, only the last three numbers differ: 125000 instead of
        // 110000, and 500000 and 525000 instead of 45000 and 50000.
        register(context, EntityExistenceData.getDefault(NebEntityTypes.CARRION.getId(),
                3000, 100000, 125000,
                500000, 525000, carrionList));

        // Adds a SpiritualMagics id alongside the skills, a third kind of id after skills and
        // arts.
        List<ResourceLocation> luminousList = new ArrayList<>();
        luminousList.add(UniqueSkills.LUST.getId());
        luminousList.add(ExtraSkills.MAGIC_SENSE.getId());
        luminousList.add(ExtraSkills.DEMON_LORD_HAKI.getId());
        luminousList.add(ExtraSkills.SPATIAL_MOTION.getId());
        luminousList.add(ExtraSkills.UNIVERSAL_PERCEPTION.getId());
        luminousList.add(ExtraSkills.INFINITE_REGENERATION.getId());
        luminousList.add(IntrinsicSkills.CHARM.getId());
        luminousList.add(IntrinsicSkills.BLOOD_MIST.getId());
        luminousList.add(IntrinsicSkills.DIVINE_KI_RELEASE.getId());
        luminousList.add(ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.MAGIC_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.HOLY_ATTACK_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.DARKNESS_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.EARTH_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.FLAME_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.LIGHT_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.SPATIAL_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.WATER_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.WIND_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.HEAT_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.COLD_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.ELECTRICITY_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.GRAVITY_ATTACK_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.ABNORMAL_CONDITION_RESISTANCE.getId());
        luminousList.add(ResistanceSkills.POISON_NULLIFICATION.getId());
        luminousList.add(ResistanceSkills.CORROSION_NULLIFICATION.getId());
        luminousList.add(SpiritualMagics.SHADOW_BIND.getId());
        // The first number here is 10000, against 3000 for the two entries above.
        register(context, EntityExistenceData.getDefault(NebEntityTypes.LUMINOUS_VALENTINE.getId(),
                10000, 4000000, 4050000,
                1000000, 1050000, luminousList));

        List<ResourceLocation> veldoraList = new ArrayList<>();
        veldoraList.add(ExtraSkills.BLACK_LIGHTNING.getId());
        veldoraList.add(ExtraSkills.BLACK_FLAME.getId());
        // Passes equal values within each pair, 44126579 twice and 44000000 twice, with a list of
        // only two ids.
        register(context, EntityExistenceData.getDefault(NebEntityTypes.VELDORA.getId(),
                100000, 44126579, 44126579,
                44000000, 44000000, veldoraList));
    }

    /**
     * Derives the key from data.entity(), the same id given to getDefault, so the key path and the
     * entity type always agree; two entries for one entity type would produce the same key.
     */
    public static void register(BootstrapContext<EntityExistenceData> context, EntityExistenceData data) {
        ResourceKey<EntityExistenceData> key = ResourceKey.create(TensuraCustomData.ENTITY_EXISTENCE, data.entity());
        context.register(key, data);
    }
}
