// Stand-in for GeckoLib's RawAnimation (no time passes here, so loop types change nothing).
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
    final List<String> animationNames = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    public RawAnimation thenLoop(String animationName) { return then(animationName, Animation.LoopType.LOOP); }

    public RawAnimation then(String animationName, Animation.LoopType loopType) {
        animationNames.add(animationName);
        return this;
    }

    @Override
    public String toString() { return animationNames.toString(); }
}
