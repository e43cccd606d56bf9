// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoEntity;

public class AnimationState<T extends GeoEntity> {
    private final boolean isMoving;
    RawAnimation animation;

    /**
     * Only the moving flag is kept; GeckoLib's state also carries the animatable, limb swing and
     * partial tick.
     */
    public AnimationState(boolean isMoving) { this.isMoving = isMoving; }

    public boolean isMoving() { return isMoving; }

    public PlayState setAndContinue(RawAnimation animation) {
        this.animation = animation;
        return PlayState.CONTINUE;
    }
}
