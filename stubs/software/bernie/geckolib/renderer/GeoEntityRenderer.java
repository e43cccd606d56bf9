// Stand-in for GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.BlockAndItemGeoLayer;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    protected final GeoModel<T> model;
    protected final List<BlockAndItemGeoLayer<T>> renderLayers = new ArrayList<>();
    protected float scaleWidth = 1, scaleHeight = 1;
    protected Matrix4f entityRenderTranslations;

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    public void addRenderLayer(BlockAndItemGeoLayer<T> renderLayer) { renderLayers.add(renderLayer); }

    @Override
    public ResourceLocation getTextureLocation(T animatable) { return model.getTextureResource(animatable); }

    public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        scaleModelForRender(scaleWidth, scaleHeight, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
    }

    public void scaleModelForRender(float widthScale, float heightScale, PoseStack poseStack, T animatable, BakedGeoModel model, boolean isReRender, float partialTick, int packedLight, int packedOverlay) {
        if (!isReRender) poseStack.scale(widthScale, heightScale, widthScale);
    }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.pushPose();
        BakedGeoModel bakedModel = model.getBakedModel(model.getModelResource(entity));
        RenderType renderType = model.getRenderType(entity, getTextureLocation(entity));
        // The overlay is always NO_OVERLAY here, while GeckoLib tints hurt entities.
        preRender(poseStack, entity, bakedModel, bufferSource, bufferSource.getBuffer(renderType), false, partialTick, packedLight, OverlayTexture.NO_OVERLAY, -1);
        // GeckoLib's motion test
        Vec3 motion = entity.getDeltaMovement();
        model.handleAnimations(entity, entity.getId(), new AnimationState<>((Math.abs(motion.x) + Math.abs(motion.z)) / 2 >= 0.015F));
        EntityRenderDispatcher.draw("geo model, " + renderType, poseStack);
        // Only top-level bones are drawn and offered to layers, while GeckoLib walks child bones
        // too.
        for (GeoBone bone : bakedModel.topLevelBones()) {
            if (!bone.isHidden()) EntityRenderDispatcher.draw("bone " + bone.getName(), poseStack);
            for (BlockAndItemGeoLayer<T> layer : renderLayers) layer.renderForBone(poseStack, entity, bone, bufferSource, partialTick, packedLight, OverlayTexture.NO_OVERLAY);
        }
        poseStack.popPose();
    }
}
