// Stand-in for GeckoLib's AnimationProcessor: the bones of the model in use.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor {
    public BakedGeoModel activeModel;

    public GeoBone getBone(String boneName) {
        // Only top-level bones are searched, unlike GeckoLib.
        for (GeoBone bone : activeModel.topLevelBones()) if (bone.getName().equals(boneName)) return bone;
        return null;
    }
}
