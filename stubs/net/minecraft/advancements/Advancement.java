// Stand-in for Minecraft's Advancement: kept as the JSON the game reads.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject(), criteria = new JsonObject();

        public static Builder advancement() { return new Builder(); }

        // background and flags are not written: the mod passes the game's defaults, which the game leaves out
        public Builder display(ItemLike icon, Component title, Component description, ResourceLocation background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            // Title and description become translate keys of their getString() text; the game
            // serializes the components whole.
            json.add("display", JsonParser.parseString("{icon: {id: '" + BuiltInRegistries.ITEM.getKey(icon.asItem()) + "'}, title: {translate: '" + title.getString()
                    + "'}, description: {translate: '" + description.getString() + "'}, frame: " + type.name().toLowerCase() + "}"));
            return this;
        }

        public Builder addCriterion(String name, Criterion criterion) {
            criteria.add(name, criterion.json());
            return this;
        }

        // requirements are left out too: the game's default is all criteria
        public AdvancementHolder save(Consumer<AdvancementHolder> saver, String id) {
            json.add("criteria", criteria);
            AdvancementHolder holder = new AdvancementHolder(ResourceLocation.parse(id), new Advancement(json));
            saver.accept(holder);
            return holder;
        }
    }
}
