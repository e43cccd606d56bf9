// Stand-in for GeckoLib's Animation.
package software.bernie.geckolib.animation;

public record Animation(String name) {
    public enum LoopType { PLAY_ONCE, LOOP }
}
