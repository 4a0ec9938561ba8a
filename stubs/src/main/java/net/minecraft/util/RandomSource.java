package net.minecraft.util;

import java.util.Random;

/** Stand-in for Minecraft's RandomSource (not the real game). */
public interface RandomSource {
    static RandomSource create() {
        return new Random()::nextInt;
    }

    /** nextInt(int) */
    int m_188503_(int bound);
}
