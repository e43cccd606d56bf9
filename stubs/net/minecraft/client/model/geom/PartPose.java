// Stand-in for Minecraft's PartPose: where a part sits (only the rest pose here).
package net.minecraft.client.model.geom;

public final class PartPose {
    public static final PartPose ZERO = new PartPose();
}
