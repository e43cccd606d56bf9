// Stand-in for SmartBrainLib's ExtendedSensor: prey targeting looks around by itself here, so sensors do nothing.
package net.tslat.smartbrainlib.api.core.sensor;

import net.minecraft.world.entity.LivingEntity;

public abstract class ExtendedSensor<E extends LivingEntity> {}
