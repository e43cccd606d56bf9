// Stand-in for GeckoLib's AnimationController: a triggered animation stays (no time passes), else the handler picks.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoEntity> {
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentAnimation, triggeredAnimation;

    /**
     * The animatable and transition time are ignored, so there is no blending between animations
     * as in GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public String getName() { return name; }

    /**
     * A name that was never made triggerable clears the current and triggered animation here,
     * where GeckoLib leaves the controller unchanged.
     */
    public void tryTriggerAnimation(String animName) { currentAnimation = triggeredAnimation = triggerableAnimations.get(animName); }

    public void process(GeoModel<T> model, T animatable, AnimationState<T> state) {
        state.animation = null;
        currentAnimation = triggeredAnimation != null ? triggeredAnimation : stateHandler.handle(state) == PlayState.CONTINUE ? state.animation : null;
        if (currentAnimation == null) return;
        for (String animation : currentAnimation.animationNames) {
            if (model.getAnimation(animatable, animation) == null) throw new IllegalStateException("Unable to find animation: " + animation);
        }
    }

    @Override
    public String toString() { return name + " " + (currentAnimation == null ? "stopped" : currentAnimation); }

    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
