/*
 * Registers client rendering for five entity types and one model layer. Both Rimuru variants reuse
 * OtherworlderRenderer through anonymous subclasses that override only scale. Carrion, Luminous
 * and Veldora each get a dedicated renderer class. The model layer ties
 * LuminousRenderer.Chest.CHEST to the layer definition held in LuminousRenderer.CHEST_LAYER.
 */
package io.github.jalrovia.tensura_neb.client;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.architectury.registry.client.level.entity.EntityModelLayerRegistry;
import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.jalrovia.tensura.client.entity.human.OtherworlderRenderer;
import io.github.jalrovia.tensura_neb.client.entity.CarrionRenderer;
import io.github.jalrovia.tensura_neb.client.entity.LuminousRenderer;
import io.github.jalrovia.tensura_neb.client.entity.VeldoraRenderer;
import io.github.jalrovia.tensura_neb.entity.RimuruCloneEntity;
import io.github.jalrovia.tensura_neb.entity.RimuruOgreFightEntity;
import io.github.jalrovia.tensura_neb.registry.NebEntityTypes;

public class TensuraNebClient {
    public static void init() {
        registerLivingEntityRenderer();
        // The lambda defers reading CHEST_LAYER until the layer registry invokes the supplier.
        EntityModelLayerRegistry.register(LuminousRenderer.Chest.CHEST, () -> LuminousRenderer.CHEST_LAYER);
    }

    public static void registerLivingEntityRenderer() {
        // Each factory lambda builds a new renderer from the context the registry passes in.
        EntityRendererRegistry.register(NebEntityTypes.RIMURU_OGRE_FIGHT,
                context -> new OtherworlderRenderer<RimuruOgreFightEntity>(context, true) {
                    @Override
                    protected void scale(RimuruOgreFightEntity rimuru, PoseStack pMatrixStack, float pPartialTickTime) {
                        // Shrinks the model uniformly to three quarters, so a model two blocks
                        // tall draws 1.5 blocks tall; the clone below uses the same factor.
                        pMatrixStack.scale(0.75F, 0.75F, 0.75F);
                    }
                });
        EntityRendererRegistry.register(NebEntityTypes.RIMURU_CLONE,
                context -> new OtherworlderRenderer<RimuruCloneEntity>(context, true) {
                    @Override
                    protected void scale(RimuruCloneEntity rimuru, PoseStack pMatrixStack, float pPartialTickTime) {
                        pMatrixStack.scale(0.75F, 0.75F, 0.75F);
                    }
                });
        // Constructor references work as factories here because these renderers take only the
        // context.
        EntityRendererRegistry.register(NebEntityTypes.CARRION, CarrionRenderer::new);
        EntityRendererRegistry.register(NebEntityTypes.LUMINOUS_VALENTINE, LuminousRenderer::new);
        EntityRendererRegistry.register(NebEntityTypes.VELDORA, VeldoraRenderer::new);
    }
}
