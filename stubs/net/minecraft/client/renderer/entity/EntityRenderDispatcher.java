// Stand-in for Minecraft's EntityRenderDispatcher: renders a frame for the host, telling what would be drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import net.minecraft.world.entity.Entity;

import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoEntity;

/**
 * Unlike Minecraft's, logs draws as text; describe renders through a fresh renderer whose buffers
 * are null and returns that log.
 */
public class EntityRenderDispatcher {
    private static final StringBuilder drawn = new StringBuilder();

    public static void draw(String what, PoseStack poseStack) {
        drawn.append("\ndrew ").append(what).append(" at scale ").append(Math.round(poseStack.last().pose().getScale(new Vector3f()).y * 100) / 100F);
    }

    @SuppressWarnings("unchecked")
    public static synchronized String describe(Entity entity) {
        drawn.setLength(0);
        EntityRendererProvider<Entity> provider = (EntityRendererProvider<Entity>) EntityRendererRegistry.get(entity.getType());
        provider.create(new EntityRendererProvider.Context()).render(entity, entity.getYRot(), 1, new PoseStack(), renderType -> null, 0xF000F0);
        if (entity instanceof GeoEntity geo) drawn.append("\nanimations ").append(geo.getAnimatableInstanceCache());
        return drawn.substring(1);
    }
}
