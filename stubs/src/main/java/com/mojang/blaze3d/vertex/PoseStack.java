package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Minecraft's PoseStack (not the real game): a stack of scales. */
public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[] { 1, 1, 1 });
    }

    /** pushPose() */
    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    /** scale(float, float, float) */
    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] *= x;
        pose[1] *= y;
        pose[2] *= z;
    }

    /** popPose() */
    public void m_85849_() {
        poses.pop();
    }

    public int depth() {
        return poses.size();
    }
}
