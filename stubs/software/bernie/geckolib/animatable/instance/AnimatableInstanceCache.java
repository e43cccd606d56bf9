// Stand-in for GeckoLib's AnimatableInstanceCache: the animatable's controllers, by name.
package software.bernie.geckolib.animatable.instance;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;

public record AnimatableInstanceCache(Map<String, AnimationController<?>> controllers) {
    public AnimatableInstanceCache(GeoEntity animatable) {
        this(new LinkedHashMap<>());
        // Controllers are registered while the cache is built; GeckoLib registers them only when
        // an animatable's manager is first requested.
        animatable.registerControllers(new AnimatableManager.ControllerRegistrar(controllers));
    }

    @Override
    public String toString() { return controllers.values().toString(); }
}
