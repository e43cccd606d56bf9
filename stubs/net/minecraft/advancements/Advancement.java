// Stand-in for Minecraft's Advancement: kept as the JSON the game reads from data/<ns>/advancement.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public record Advancement(JsonObject json) {
    public static class Builder {
        private final JsonObject json = new JsonObject(), criteria = new JsonObject();

        public static Builder advancement() { return new Builder(); }

        // title and description are written as translatable keys
        public Builder display(ItemLike icon, Component title, Component description, @Nullable ResourceLocation background, AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
            JsonObject display = new JsonObject(), item = new JsonObject(), titleJson = new JsonObject(), descriptionJson = new JsonObject();
            item.addProperty("id", BuiltInRegistries.ITEM.getKey(icon.asItem()).toString());
            titleJson.addProperty("translate", title.getString());
            descriptionJson.addProperty("translate", description.getString());
            display.add("icon", item);
            display.add("title", titleJson);
            display.add("description", descriptionJson);
            if (background != null) display.addProperty("background", background.toString());
            display.addProperty("frame", type.name().toLowerCase(Locale.ROOT));
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        public Builder addCriterion(String name, Criterion criterion) {
            JsonObject json = new JsonObject();
            json.addProperty("trigger", criterion.trigger().toString());
            json.add("conditions", criterion.conditions());
            criteria.add(name, json);
            return this;
        }

        // every criterion is required
        public AdvancementHolder save(Consumer<AdvancementHolder> saver, String id) {
            JsonArray requirements = new JsonArray();
            for (String name : criteria.keySet()) {
                JsonArray requirement = new JsonArray();
                requirement.add(name);
                requirements.add(requirement);
            }
            json.add("criteria", criteria);
            json.add("requirements", requirements);
            AdvancementHolder holder = new AdvancementHolder(ResourceLocation.parse(id), new Advancement(json));
            saver.accept(holder);
            return holder;
        }
    }
}
