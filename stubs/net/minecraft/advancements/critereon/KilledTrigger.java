// Stand-in for Minecraft's KilledTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;

public class KilledTrigger {
    public static class TriggerInstance {
        public static Criterion playerKilledEntity(EntityPredicate.Builder entity) {
            // Writes only the entity type as JSON, not Minecraft's typed predicate.
            return new Criterion(JsonParser.parseString("{trigger: 'minecraft:player_killed_entity', conditions: {entity: {type: '" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.type) + "'}}}"));
        }
    }
}
