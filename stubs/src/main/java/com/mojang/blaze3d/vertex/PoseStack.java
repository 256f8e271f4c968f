// Stand-in for Minecraft: only what this project calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    public void m_85837_(double x, double y, double z) {
        poseStack.getLast().m_252922_().translate((float) x, (float) y, (float) z);
    }

    /**
     * Only the pose matrix is scaled, while Minecraft also rescales the normal matrix here.
     */
    public void m_85841_(float x, float y, float z) {
        poseStack.getLast().m_252922_().scale(x, y, z);
    }

    public void m_85836_() {
        Pose last = poseStack.getLast();
        poseStack.addLast(new Pose(new Matrix4f(last.m_252922_()), new Matrix3f(last.m_252943_())));
    }

    public void m_85849_() {
        poseStack.removeLast();
    }

    public Pose m_85850_() {
        return poseStack.getLast();
    }

    /** True when only the first pose is left. */
    public boolean m_85851_() {
        return poseStack.size() == 1;
    }

    public record Pose(Matrix4f m_252922_, Matrix3f m_252943_) {
    }
}
