// Stand-in for Tensura's OtherworlderRenderer (with the part of LivingEntityRenderer it needs).
package io.github.jalrovia.tensura.client.entity.human;

import com.mojang.blaze3d.vertex.PoseStack;

import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class OtherworlderRenderer<T extends OtherworlderEntity> extends EntityRenderer<T> {
    private final List<RenderLayer<T, EntityModel<T>>> layers = new ArrayList<>();

    public OtherworlderRenderer(EntityRendererProvider.Context context, boolean slim) { super(context); }

    public final boolean addLayer(RenderLayer<T, EntityModel<T>> layer) { return layers.add(layer); }

    protected void scale(T livingEntity, PoseStack poseStack, float partialTickTime) {}

    @Override
    public ResourceLocation getTextureLocation(T entity) { return entity.getTextureLocation(); }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        scale(entity, poseStack, partialTick);
        EntityRenderDispatcher.draw("player model, " + RenderType.entityTranslucent(getTextureLocation(entity)), poseStack);
        // LivingEntityRenderer works out limb swing, limb swing amount and head yaw from the
        // entity, but this stub passes 0 for all three to every layer.
        for (RenderLayer<T, EntityModel<T>> layer : layers) layer.render(poseStack, bufferSource, packedLight, entity, 0, 0, partialTick, entity.tickCount + partialTick, 0, entity.getXRot());
        poseStack.popPose();
    }
}
