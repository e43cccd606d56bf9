// Stand-in for Tensura's IFlying.
package io.github.jalrovia.tensura.entity.template.subclass;

public interface IFlying {
    boolean isFlying();

    void setFlying(boolean flying);

    default boolean canFly() { return true; }

    default boolean isInFlyingPose() { return isFlying(); }
}
