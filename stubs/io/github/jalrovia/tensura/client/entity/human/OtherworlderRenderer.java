// Stand-in for Tensura's OtherworlderRenderer: draws an otherworlder as a player model with the entity's own texture.
package io.github.jalrovia.tensura.client.entity.human;

import io.github.jalrovia.tensura.entity.human.OtherworlderEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public class OtherworlderRenderer<T extends OtherworlderEntity> extends LivingEntityRenderer<T, PlayerModel<T>> {
    public OtherworlderRenderer(EntityRendererProvider.Context context, boolean slim) {
        super(context, new PlayerModel<>(slim), 0.5F);
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) { return entity.getTextureLocation(); }
}
