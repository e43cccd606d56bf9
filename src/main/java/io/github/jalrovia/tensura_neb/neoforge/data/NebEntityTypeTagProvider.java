/*
 * Generates entity-type tag files that place this mod's entities into vanilla, NeoForge common and
 * Tensura tags. Many tags hold the same four entities: RIMURU_OGRE_FIGHT, RIMURU_CLONE, CARRION
 * and LUMINOUS_VALENTINE. Others single out a subset, such as the clone alone, the two Rimuru
 * types, or Luminous alone. VELDORA appears in one tag only. Each tag call stands on its own, and
 * each entry is resolved with get() when addTags runs.
 */
package io.github.jalrovia.tensura_neb.neoforge.data;

import io.github.jalrovia.tensura.data.TensuraEntityTags;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NebEntityTypeTagProvider extends EntityTypeTagsProvider {
    public NebEntityTypeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> completableFuture, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, completableFuture, "tensura_neb", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Vanilla tags: these four entities do not drown underwater, can walk on powder snow, and
        // take no fall damage.
        tag(EntityTypeTags.CAN_BREATHE_UNDER_WATER)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        tag(EntityTypeTags.POWDER_SNOW_WALKABLE_MOBS)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        tag(EntityTypeTags.FALL_DAMAGE_IMMUNE)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        // Only RIMURU_CLONE joins CLONES, as it alone also joins NO_POSSESSION, NO_ENERGY_DRAIN
        // and NO_SPIRITUAL_DAMAGE further down.
        tag(TensuraEntityTags.CLONES)
                .add(NebEntityTypes.RIMURU_CLONE.get());

        // The two Rimuru types, and neither Carrion nor Luminous, are grouped here and again in
        // SLIMES and NO_BLOOD. Changing one of these three blocks usually means checking the
        // others.
        tag(TensuraEntityTags.SLIME_WALKABLE_MOBS)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get()
                );

        // All four entities count as monsters for Tensura's purposes.
        tag(TensuraEntityTags.MONSTER)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        tag(TensuraEntityTags.SLIMES)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get()
                );

        // LUMINOUS_VALENTINE is the only entry in HINATA_NEUTRAL and SPIRITUAL.
        tag(TensuraEntityTags.HINATA_NEUTRAL)
                .add(NebEntityTypes.LUMINOUS_VALENTINE.get());

        tag(TensuraEntityTags.SPIRITUAL)
                .add(NebEntityTypes.LUMINOUS_VALENTINE.get());

        // The three non-clone entities are bosses both here and in the common BOSSES tag below,
        // while the clone is left out of both. The two lists must be edited together to stay
        // matched.
        tag(TensuraEntityTags.HERO_BOSS)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        // NO_FEAR, FULL_GRAVITY_CONTROL, NO_MIND_CONTROL and NO_SYNTHESISE each list all four
        // entities, so a fifth entity sharing these traits has to be added to each block
        // separately.
        tag(TensuraEntityTags.NO_FEAR)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        tag(TensuraEntityTags.FULL_GRAVITY_CONTROL)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        tag(TensuraEntityTags.NO_MIND_CONTROL)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        // VELDORA is tagged nowhere else in this provider, and it is the only entity marked
        // non-living.
        tag(TensuraEntityTags.NON_LIVING)
                .add(NebEntityTypes.VELDORA.get());

        tag(TensuraEntityTags.NO_POSSESSION)
                .add(NebEntityTypes.RIMURU_CLONE.get());

        tag(TensuraEntityTags.NO_SYNTHESISE)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        // The clone alone is excluded from energy drain and from spiritual damage.
        tag(TensuraEntityTags.NO_ENERGY_DRAIN)
                .add(NebEntityTypes.RIMURU_CLONE.get());

        tag(TensuraEntityTags.NO_SPIRITUAL_DAMAGE)
                .add(NebEntityTypes.RIMURU_CLONE.get());

        tag(TensuraEntityTags.NO_BLOOD)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get()
                );

        // NeoForge common tags, which other mods can read. Only the clone is absent from BOSSES,
        // while CAPTURING_NOT_SUPPORTED covers all four.
        tag(Tags.EntityTypes.BOSSES)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );

        tag(Tags.EntityTypes.CAPTURING_NOT_SUPPORTED)
                .add(
                        NebEntityTypes.RIMURU_OGRE_FIGHT.get(),
                        NebEntityTypes.RIMURU_CLONE.get(),
                        NebEntityTypes.CARRION.get(),
                        NebEntityTypes.LUMINOUS_VALENTINE.get()
                );
    }
}
