// Stand-in for Tensura's GreaterSpiritEntity.
package io.github.jalrovia.tensura.entity.template;

import io.github.jalrovia.tensura.entity.template.subclass.IElementalSpirit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GreaterSpiritEntity extends TensuraTamableEntity implements IElementalSpirit {
    public GreaterSpiritEntity(EntityType<? extends GreaterSpiritEntity> type, Level level) {
        super(type, level);
    }
}
