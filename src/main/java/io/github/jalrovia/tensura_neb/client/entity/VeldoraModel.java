/*
 * Supplies Veldora's GeckoLib model, with the mod namespace as the asset base, one fixed texture
 * for every state and a translucent render type.
 */
package io.github.jalrovia.tensura_neb.client.entity;

import io.github.jalrovia.tensura.client.entity.TensuraEntityGeoModel;
import io.github.jalrovia.tensura_neb.TensuraNeb;
import io.github.jalrovia.tensura_neb.entity.VeldoraEntity;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public class VeldoraModel<E extends VeldoraEntity> extends TensuraEntityGeoModel<E> {
    public VeldoraModel() {
        super(ResourceLocation.fromNamespaceAndPath(TensuraNeb.MOD_ID, "veldora"));
    }
    
    @Override
    public ResourceLocation getTextureResource(E instance) {
        // Unlike Carrion there is no phase check, so every instance gets the same texture.
        return ResourceLocation.fromNamespaceAndPath(TensuraNeb.MOD_ID, "textures/entity/veldora.png");
    }
    
    @Override
    public RenderType getRenderType(E animatable, ResourceLocation texture) {
        return RenderType.entityTranslucent(texture);
    }
}
