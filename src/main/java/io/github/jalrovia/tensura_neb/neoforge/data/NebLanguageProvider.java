/*
 * Builds the en_us language file for tensura_neb. It writes display names for the two weapons, a
 * name for each entity and its spawn egg, and title and description pairs for three advancements.
 * Two helpers derive the translation keys from registry ids, so each name stays tied to its
 * registered path.
 */
package io.github.jalrovia.tensura_neb.neoforge.data;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class NebLanguageProvider extends LanguageProvider {
    public NebLanguageProvider(PackOutput output) {
        super(output, "tensura_neb", "en_us");
    }

    @Override
    protected void addTranslations() {
        this.addItem(NebItems.NIGHT_ROSE, "Night Rose");
        this.addItem(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD, "White Tiger Azure Dragon Halberd");

        this.addEntityAndSpawnEgg(NebEntityTypes.RIMURU_OGRE_FIGHT, "Rimuru Tempest");
        this.addEntityAndSpawnEgg(NebEntityTypes.RIMURU_CLONE, "Rimuru Clone");
        this.addEntityAndSpawnEgg(NebEntityTypes.CARRION, "Carrion");
        this.addEntityAndSpawnEgg(NebEntityTypes.LUMINOUS_VALENTINE, "Luminous Valentine");
        this.addEntityAndSpawnEgg(NebEntityTypes.VELDORA, "Veldora Tempest");

        this.addAdvancement(NebAdvancementGenerator.MONSTER_RULER, "The Monster Ruler", "Defeat Rimuru.");
        this.addAdvancement(NebAdvancementGenerator.LION_KING, "The Lion King", "Defeat Carrion.");
        this.addAdvancement(NebAdvancementGenerator.QUEEN_OF_NIGHTMARES, "The Queen of Nightmares", "Defeat Luminous Valentine.");
    }

    protected void addEntityAndSpawnEgg(RegistrySupplier<? extends EntityType<?>> entity, String name) {
        // Slashes in a nested path become dots. For example, id tensura_neb:carrion yields
        // entity.tensura_neb.carrion and item.tensura_neb.carrion_spawn_egg.
        String path = entity.getId().getPath().replace('/', '.');
        this.add(String.format("entity.%s.%s", entity.getId().getNamespace(), path), name);
        // This key only names an egg item registered as the entity path plus _spawn_egg, with the
        // display name plus " Spawn Egg".
        this.add(String.format("item.%s.%s_spawn_egg", entity.getId().getNamespace(), path), name + " Spawn Egg");
    }

    protected void addAdvancement(ResourceLocation location, String name, String description) {
        // Only the location's path is used, under the tensura.advancements prefix, so advancements
        // sharing a path in different namespaces would share keys.
        this.add("tensura.advancements." + location.getPath() + ".title", name);
        this.add("tensura.advancements." + location.getPath() + ".description", description);
    }
}
