// Stand-in for SmartBrainLib's SmartBrainProvider: makes a SmartBrain.
package net.tslat.smartbrainlib.api.core;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.tslat.smartbrainlib.api.SmartBrainOwner;

public class SmartBrainProvider<E extends LivingEntity & SmartBrainOwner<E>> extends Brain.Provider<E> {
    /**
     * Both arguments are ignored, unlike SmartBrainLib, whose provider builds the brain from the
     * owner's sensors and behaviours.
     */
    public SmartBrainProvider(E owner, boolean nonStaticMemories) {}

    @Override
    public Brain<E> makeBrain() { return new SmartBrain<>(); }
}
