// Stand-in for Minecraft's KilledTrigger: the player_killed_entity criterion, its entity condition written as the game writes it.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class KilledTrigger {
    public static class TriggerInstance {
        public static Criterion playerKilledEntity(EntityPredicate.Builder entity) {
            JsonObject predicate = new JsonObject(), condition = new JsonObject(), conditions = new JsonObject();
            predicate.addProperty("type", BuiltInRegistries.ENTITY_TYPE.getKey(entity.build().type()).toString());
            condition.addProperty("condition", "minecraft:entity_properties");
            condition.addProperty("entity", "this");
            condition.add("predicate", predicate);
            JsonArray entityConditions = new JsonArray();
            entityConditions.add(condition);
            conditions.add("entity", entityConditions);
            return new Criterion(ResourceLocation.withDefaultNamespace("player_killed_entity"), conditions);
        }
    }
}
