/*
 * Renders Veldora through GeckoLib using its model, with a two-block shadow radius, half scale for
 * babies and no held-item layer.
 */
package io.github.jalrovia.tensura_neb.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.jalrovia.tensura_neb.entity.VeldoraEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class VeldoraRenderer<E extends VeldoraEntity> extends GeoEntityRenderer<E> {
    public VeldoraRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new VeldoraModel<>());
    }
    
    @Override
    protected float getShadowRadius(E entity) {
        return 2F;
    }
    
    @Override
    public void preRender(PoseStack poseStack, E veldora, BakedGeoModel model, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // Copies the current pose matrix, so later changes to the pose stack do not alter the
        // stored value.
        this.entityRenderTranslations = new Matrix4f(poseStack.last().pose());
        // The factor multiplies both width and height, so a baby with base scales 1 and 1 renders
        // at 0.5 and 0.5 while an adult keeps the base scales.
        float scale = veldora.isBaby() ? .5f : 1f;
        this.scaleModelForRender(this.scaleWidth * scale, this.scaleHeight * scale, poseStack, veldora, model, isReRender, partialTick, packedLight, packedOverlay);
    }
}
