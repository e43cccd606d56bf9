/*
 * Renders the Luminous Valentine entity through the otherworlder renderer and adds one render
 * layer that draws an extra chest box over the body. The nested model holds a single box on a 64
 * by 64 texture. Its layer definition is built once into CHEST_LAYER, and the renderer bakes the
 * model from the CHEST location, so CHEST_LAYER has to be registered under that location before
 * the renderer is constructed. The layer draws the box from the body's own texture, reading its
 * faces at offset 16, 32 of that image.
 */
package io.github.jalrovia.tensura_neb.client.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import io.github.jalrovia.tensura.client.entity.human.OtherworlderRenderer;
import io.github.jalrovia.tensura_neb.TensuraNeb;
import io.github.jalrovia.tensura_neb.entity.LuminousValentineEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class LuminousRenderer extends OtherworlderRenderer<LuminousValentineEntity> {
    public static final LayerDefinition CHEST_LAYER = Chest.createBodyLayer();

    public LuminousRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, true);
        // Baked once when the renderer is made; every later frame of the layer draws this same
        // instance.
        Chest chest = new Chest(renderManager.bakeLayer(Chest.CHEST));
        this.addLayer(new RenderLayer<>(this) {
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LuminousValentineEntity luminous, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
                // Looks the texture up through the outer renderer so the box is drawn from the
                // same image as the body. The translucent render type lets see-through texels in
                // that area stay see-through. NO_OVERLAY leaves out the hurt tint, and colour -1
                // has all bits set, which multiplies every channel at full strength and leaves the
                // texture untinted.
                chest.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.entityTranslucent(this.getTextureLocation(luminous))), packedLight, OverlayTexture.NO_OVERLAY, -1);
            }
        });
    }

    public static class Chest extends EntityModel<LuminousValentineEntity> {
        public static final ModelLayerLocation CHEST = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(TensuraNeb.MOD_ID, "luminous_valentine"), "chest");
        private final ModelPart root;

        public Chest(ModelPart root) {
            this.root = root;
        }

        public static LayerDefinition createBodyLayer() {
            MeshDefinition mesh = new MeshDefinition();
            // In model units of one sixteenth of a block the box spans x from -3.5 to 3.5, y from
            // 2 to 5 and z from -4 to -2, a 7 by 3 by 2 box. PartPose.ZERO adds no offset or
            // rotation, so its place depends only on the pose stack given at draw time.
            mesh.getRoot().addOrReplaceChild("chest", CubeListBuilder.create().texOffs(16, 32).addBox(-3.5F, 2.0F, -4.0F, 7.0F, 3.0F, 2.0F), PartPose.ZERO);
            return LayerDefinition.create(mesh, 64, 64);
        }

        /**
         * Left empty, so the box never moves by itself; it follows only the pose stack that the
         * layer hands to renderToBuffer.
         */
        @Override
        public void setupAnim(LuminousValentineEntity luminous, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        }

        @Override
        public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int colour) {
            // Draws the root part, and with it the chest child, using the light, overlay and
            // colour supplied by the caller.
            this.root.render(poseStack, buffer, packedLight, packedOverlay, colour);
        }
    }
}
