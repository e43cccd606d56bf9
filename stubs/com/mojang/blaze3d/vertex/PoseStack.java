// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Quaternionf;

public class PoseStack {
    private final Matrix4fStack stack = new Matrix4fStack(16);

    public void pushPose() { stack.pushMatrix(); }

    public void popPose() { stack.popMatrix(); }

    /**
     * Wraps the live stack; Mojang's Pose also keeps a normal matrix.
     */
    public Pose last() { return new Pose(stack); }

    public void scale(float x, float y, float z) { stack.scale(x, y, z); }

    public void translate(double x, double y, double z) { stack.translate((float) x, (float) y, (float) z); }

    public void mulPose(Quaternionf quaternion) { stack.rotate(quaternion); }

    public record Pose(Matrix4f pose) {}
}
