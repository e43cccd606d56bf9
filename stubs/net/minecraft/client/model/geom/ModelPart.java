// Stand-in for Minecraft's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public record ModelPart(List<String> children) {
    /**
     * Only logs child names: no cubes, light or colour.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int colour) {
        for (String name : children) EntityRenderDispatcher.draw("part " + name, poseStack);
    }
}
