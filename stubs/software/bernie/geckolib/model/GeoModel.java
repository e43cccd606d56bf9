// Stand-in for GeckoLib's GeoModel: finds its geo and animation files (JSON on the classpath) and runs the animations.
package software.bernie.geckolib.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoEntity> {
    private static final Map<ResourceLocation, JsonObject> FILES = new HashMap<>();
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();
    private BakedGeoModel currentModel;

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public abstract RenderType getRenderType(T animatable, ResourceLocation texture);

    public AnimationProcessor<T> getAnimationProcessor() { return processor; }

    public BakedGeoModel getBakedModel(ResourceLocation location) {
        if (currentModel == null) {
            List<GeoBone> bones = new ArrayList<>();
            JsonObject geometry = file(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
            for (JsonElement bone : geometry.getAsJsonArray("bones")) bones.add(new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
            processor.setActiveModel(currentModel = new BakedGeoModel(bones));
        }
        return currentModel;
    }

    public Animation getAnimation(T animatable, String name) {
        return file(getAnimationResource(animatable)).getAsJsonObject("animations").has(name) ? new Animation(name) : null;
    }

    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        processor.tickAnimation(this, animatable.getAnimatableInstanceCache().getManagerForId(instanceId), animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

    private static synchronized JsonObject file(ResourceLocation id) {
        return FILES.computeIfAbsent(id, key -> {
            String path = "assets/" + key.getNamespace() + "/" + key.getPath();
            try (InputStream in = GeoModel.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) throw new IllegalStateException("Missing GeckoLib file " + path);
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
