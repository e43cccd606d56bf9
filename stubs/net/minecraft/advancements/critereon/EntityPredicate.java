// Stand-in for Minecraft's EntityPredicate: only an entity type to match.
package net.minecraft.advancements.critereon;

import net.minecraft.world.entity.EntityType;

public class EntityPredicate {
    public static class Builder {
        EntityType<?> type;

        public static Builder entity() { return new Builder(); }

        public Builder of(EntityType<?> type) {
            this.type = type;
            return this;
        }
    }
}
