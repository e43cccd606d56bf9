// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
    private final EntityRenderer<T> renderer;

    /**
     * Takes the renderer itself; Minecraft's takes a RenderLayerParent and also exposes its model.
     */
    public RenderLayer(EntityRenderer<T> renderer) { this.renderer = renderer; }

    protected ResourceLocation getTextureLocation(T entity) { return renderer.getTextureLocation(entity); }

    public abstract void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
