// Stand-in for GeckoLib's AnimatableManager (its registrar only).
package software.bernie.geckolib.animation;

import java.util.Map;

public class AnimatableManager {
    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            for (AnimationController<?> controller : controllers) this.controllers.put(controller.getName(), controller);
            return this;
        }
    }
}
