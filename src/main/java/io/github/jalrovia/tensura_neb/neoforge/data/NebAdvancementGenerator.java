/*
 * Generates three challenge advancements, each earned when a player kills one of the mod's boss
 * entity types and shown with that boss's spawn egg. generate names the id, icon, criterion and
 * entity for each one. killAdvancement turns them into a built advancement and passes it to the
 * saver. The id's path serves both as the saved name and as part of the translation keys, so
 * renaming a constant changes both the output file and the language keys it needs.
 */
package io.github.jalrovia.tensura_neb.neoforge.data;

import io.github.jalrovia.tensura_neb.TensuraNeb;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class NebAdvancementGenerator implements AdvancementProvider.AdvancementGenerator {
    /**
     * Public ids in the mod's namespace, so other code can refer to these advancements by the same
     * location they are saved under.
     */
    public static final ResourceLocation MONSTER_RULER = id("monster_ruler");
    public static final ResourceLocation LION_KING = id("lion_king");
    public static final ResourceLocation QUEEN_OF_NIGHTMARES = id("queen_of_nightmares");

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(TensuraNeb.MOD_ID, path);
    }

    @Override
    public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver, ExistingFileHelper existingFileHelper) {
        // The ogre-fight Rimuru type is the one matched. Killing the clone, which is a separate
        // registered entity type, does not meet this criterion.
        killAdvancement(saver, MONSTER_RULER, NebItems.RIMURU_SPAWN_EGG.get(), "killed_rimuru", NebEntityTypes.RIMURU_OGRE_FIGHT.get());
        killAdvancement(saver, LION_KING, NebItems.CARRION_SPAWN_EGG.get(), "killed_carrion", NebEntityTypes.CARRION.get());
        killAdvancement(saver, QUEEN_OF_NIGHTMARES, NebItems.LUMINOUS_SPAWN_EGG.get(), "killed_luminous_valentine", NebEntityTypes.LUMINOUS_VALENTINE.get());
    }

    protected void killAdvancement(Consumer<AdvancementHolder> saver, ResourceLocation id, ItemLike icon, String criterion, EntityType<?> entity) {
        // For MONSTER_RULER this gives tensura.advancements.monster_ruler, so the title key ends
        // in .title and the description key ends in .description. The prefix is tensura, not the
        // mod id, and the language file has to use it.
        String key = "tensura.advancements." + id.getPath();
        // No parent is set, so each advancement is the root of its own tree. The display has no
        // background, uses the challenge frame, shows a toast and a chat announcement, and is not
        // hidden. The criterion name only has to be unique inside its advancement, and saving
        // under id.toString() writes the entry at that location.
        Advancement.Builder.advancement()
                .display(icon, Component.translatable(key + ".title"), Component.translatable(key + ".description"), null, AdvancementType.CHALLENGE, true, true, false)
                .addCriterion(criterion, KilledTrigger.TriggerInstance.playerKilledEntity(EntityPredicate.Builder.entity().of(entity)))
                .save(saver, id.toString());
    }
}
