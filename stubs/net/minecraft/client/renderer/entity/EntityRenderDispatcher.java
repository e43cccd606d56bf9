// Stand-in for Minecraft's EntityRenderDispatcher: makes each type's renderer from its registered provider and renders
// one frame of an entity for the host; nothing is drawn, what would be is noted with the scale of its pose.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EntityRenderDispatcher {
    private static final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private static final List<String> drawn = new ArrayList<>();
    private static final VertexConsumer BUFFER = new VertexConsumer() {};

    /** Called by the stand-in renderers, models and layers where the game would draw. */
    public static void draw(String what, PoseStack poseStack) {
        Vector3f scale = poseStack.last().pose().getScale(new Vector3f());
        String x = round(scale.x), y = round(scale.y), z = round(scale.z);
        drawn.add(what + " at scale " + (x.equals(y) && y.equals(z) ? x : x + "/" + y + "/" + z));
    }

    /** The host's render command: renders one frame of the entity and tells what its renderer did. */
    @SuppressWarnings("unchecked")
    public static synchronized String describe(Entity entity) {
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.computeIfAbsent(entity.getType(), type -> {
            EntityRendererProvider<?> provider = EntityRendererRegistry.get(type);
            if (provider == null) throw new IllegalArgumentException("No renderer registered for " + type);
            return provider.create(new EntityRendererProvider.Context());
        });
        drawn.clear();
        renderer.render(entity, entity.getYRot(), 1.0F, new PoseStack(), renderType -> BUFFER, 0xF000F0);
        StringBuilder out = new StringBuilder("renderer " + name(renderer.getClass()) + " extends " + renderer.getClass().getSuperclass().getSimpleName()
                + ", shadow " + renderer.getShadowRadius(entity));
        List<?> layers = renderer instanceof GeoEntityRenderer<?> geo ? geo.getRenderLayers() : ((LivingEntityRenderer<?, ?>) renderer).layers;
        out.append("\nlayers ").append(layers.isEmpty() ? "none" : layers.stream().map(layer -> name(layer.getClass())).collect(Collectors.joining(", ")));
        for (String line : drawn) out.append("\ndrew ").append(line);
        if (renderer instanceof GeoEntityRenderer<?> geo) {
            out.append("\nbones ").append(geo.getGeoModel().getAnimationProcessor().getRegisteredBones().stream()
                    .map(bone -> bone.getName() + (bone.isHidden() ? " hidden" : " shown")).collect(Collectors.joining(", ")));
            out.append("\nanimations ").append(((GeoEntity) entity).getAnimatableInstanceCache().getManagerForId(entity.getId()).getAnimationControllers().values().stream()
                    .map(c -> c.getName() + " " + (c.getCurrentAnimation() == null ? "stopped" : c.getCurrentAnimation())).collect(Collectors.joining(", ")));
        }
        return out.toString();
    }

    private static String name(Class<?> type) { return type.getName().substring(type.getName().lastIndexOf('.') + 1); }

    private static String round(float value) { return String.valueOf(Math.round(value * 1000) / 1000F); }
}
