// Stand-in for Minecraft's ModelPart: a baked part and its named children; rendering notes each child drawn.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;

public final class ModelPart {
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int colour) {
        children.forEach((name, child) -> {
            EntityRenderDispatcher.draw("part " + name, poseStack);
            child.render(poseStack, buffer, packedLight, packedOverlay, colour);
        });
    }
}
