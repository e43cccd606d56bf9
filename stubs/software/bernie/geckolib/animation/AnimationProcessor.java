// Stand-in for GeckoLib's AnimationProcessor: the bones of the model in use, and the controllers run each frame.
package software.bernie.geckolib.animation;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.model.GeoModel;

public class AnimationProcessor<T extends GeoEntity> {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();

    public void setActiveModel(BakedGeoModel model) {
        bones.clear();
        for (GeoBone bone : model.topLevelBones()) bones.put(bone.getName(), bone);
    }

    public GeoBone getBone(String boneName) { return bones.get(boneName); }

    public Collection<GeoBone> getRegisteredBones() { return bones.values(); }

    public void tickAnimation(GeoModel<T> model, AnimatableManager<T> manager, AnimationState<T> state) {
        for (AnimationController<T> controller : manager.getAnimationControllers().values()) controller.process(model, state);
    }
}
