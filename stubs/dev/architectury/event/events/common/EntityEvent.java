// Stand-in for Architectury's EntityEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Only ADD; Architectury's has many more events.
 */
public interface EntityEvent {
    Event<Add> ADD = EventFactory.createEventResult();

    interface Add {
        EventResult add(Entity entity, Level level);
    }
}
