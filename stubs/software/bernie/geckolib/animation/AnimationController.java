// Stand-in for GeckoLib's AnimationController: its handler picks an animation each frame, unless one was triggered
// (no time passes here, so a triggered animation stays until another is triggered).
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoEntity> {
    private final T animatable;
    private final String name;
    private final AnimationStateHandler<T> stateHandler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation currentRawAnimation, triggeredAnimation;
    private RawAnimation.Stage currentAnimation;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.stateHandler = animationHandler;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    public String getName() { return name; }

    /** The animation it plays since the last frame, or null when stopped. */
    public RawAnimation.Stage getCurrentAnimation() { return currentAnimation; }

    public void setAnimation(RawAnimation rawAnimation) { this.currentRawAnimation = rawAnimation; }

    public void tryTriggerAnimation(String animName) {
        RawAnimation animation = triggerableAnimations.get(animName);
        if (animation != null) triggeredAnimation = animation;
    }

    void process(GeoModel<T> model, AnimationState<T> state) {
        state.withController(this);
        RawAnimation animation = triggeredAnimation;
        if (animation == null && stateHandler.handle(state) == PlayState.CONTINUE) animation = currentRawAnimation;
        currentAnimation = null;
        if (animation == null) return;
        for (RawAnimation.Stage stage : animation.getAnimationStages()) {
            if (model.getAnimation(animatable, stage.animationName()) == null)
                throw new IllegalStateException("Unable to find animation: " + stage.animationName() + " for " + animatable.getClass().getSimpleName());
        }
        currentAnimation = animation.getAnimationStages().get(0);
    }

    @Override
    public String toString() { return name + " triggered " + (triggeredAnimation == null ? "nothing" : triggeredAnimation); }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoEntity> {
        PlayState handle(AnimationState<A> state);
    }
}
