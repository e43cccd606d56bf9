// Stand-in for GeckoLib's Animation: an animation found in an animation file.
package software.bernie.geckolib.animation;

public record Animation(String name) {
    public enum LoopType { PLAY_ONCE, LOOP }
}
