// Stand-in for GeckoLib's AnimationState: what a controller's handler sees in a frame.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationState<T extends GeoEntity> {
    private final boolean isMoving;
    private AnimationController<T> controller;

    public AnimationState(boolean isMoving) { this.isMoving = isMoving; }

    public boolean isMoving() { return isMoving; }

    void withController(AnimationController<T> controller) { this.controller = controller; }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }
}
