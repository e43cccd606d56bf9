// Stand-in for GeckoLib's BakedGeoModel: the bones of a geo file (placeholders have no nested bones).
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {}
