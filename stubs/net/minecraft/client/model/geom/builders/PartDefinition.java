// Stand-in for Minecraft's PartDefinition (only the root's children are kept).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    final List<String> children = new ArrayList<>();

    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose partPose) {
        // A name added twice is listed twice; the game replaces it.
        children.add(name);
        return new PartDefinition();
    }
}
