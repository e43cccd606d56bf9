/*
 * Supplies Carrion's GeckoLib model. The asset base and textures resolve from the mod namespace,
 * and the texture switches with the entity's phase. Drawing uses a translucent render type. Each
 * frame the halberd bone is shown only while that halberd is in the main hand.
 */
package io.github.jalrovia.tensura_neb.client.entity;

import io.github.jalrovia.tensura.client.entity.TensuraEntityGeoModel;
import io.github.jalrovia.tensura_neb.TensuraNeb;
import io.github.jalrovia.tensura_neb.entity.CarrionEntity;
import io.github.jalrovia.tensura_neb.registry.NebItems;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.GeoBone;

public class CarrionModel<E extends CarrionEntity> extends TensuraEntityGeoModel<E> {
    public CarrionModel() {
        super(ResourceLocation.fromNamespaceAndPath(TensuraNeb.MOD_ID, "carrion"));
    }
    
    @Override
    public ResourceLocation getTextureResource(E instance) {
        // Phase 2 selects the royal beast texture; any other phase value falls back to the normal
        // texture.
        if (instance.getPhase() == 2) return ResourceLocation.fromNamespaceAndPath(TensuraNeb.MOD_ID, "textures/entity/carrion_royal_beast.png");
        return ResourceLocation.fromNamespaceAndPath(TensuraNeb.MOD_ID, "textures/entity/carrion.png");
    }
    
    @Override
    public RenderType getRenderType(E animatable, ResourceLocation texture) {
        // A translucent render type lets the texture's alpha blend rather than being drawn opaque.
        return RenderType.entityTranslucent(texture);
    }
    
    @Override
    public void setCustomAnimations(E carrion, long instanceId, AnimationState<E> animationState) {
        GeoBone halberd = this.getAnimationProcessor().getBone("halberd");
        // Visibility is set before the condition below, so the halberd bone stays correct even on
        // frames where the inherited animations are skipped.
        halberd.setHidden(!carrion.getMainHandItem().is(NebItems.WHITE_TIGER_AZURE_DRAGON_HALBERD.get()));
        // The inherited setCustomAnimations runs only while Carrion is neither in a flying pose
        // nor angry; otherwise it is not called for that frame.
        if (!carrion.isInFlyingPose() && !carrion.isAngry()) {
            super.setCustomAnimations(carrion, instanceId, animationState);
        }
    }
}
