// Stand-in for GeckoLib's GeoModel: reads its geo and animation files (JSON on the classpath).
package software.bernie.geckolib.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationProcessor;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoEntity> {
    private final AnimationProcessor processor = new AnimationProcessor();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public abstract RenderType getRenderType(T animatable, ResourceLocation texture);

    public AnimationProcessor getAnimationProcessor() { return processor; }

    public BakedGeoModel getBakedModel(ResourceLocation location) {
        // All bones in the geometry file, children too, land in the top-level list, and only the
        // first location asked for is read, whatever later calls pass.
        if (processor.activeModel == null) processor.activeModel = new BakedGeoModel(file(location).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject()
                .getAsJsonArray("bones").asList().stream().map(bone -> new GeoBone(bone.getAsJsonObject().get("name").getAsString())).toList());
        return processor.activeModel;
    }

    public Animation getAnimation(T animatable, String name) {
        // Parses the animation file again on each call, where GeckoLib looks names up in its
        // cached animations.
        return file(getAnimationResource(animatable)).getAsJsonObject("animations").has(name) ? new Animation(name) : null;
    }

    @SuppressWarnings("unchecked")
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        for (AnimationController<?> controller : animatable.getAnimatableInstanceCache().controllers().values()) ((AnimationController<T>) controller).process(this, animatable, animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {}

    private static JsonObject file(ResourceLocation id) {
        return JsonParser.parseReader(new InputStreamReader(GeoModel.class.getResourceAsStream("/assets/" + id.getNamespace() + "/" + id.getPath()))).getAsJsonObject();
    }
}
