/*
 * Declares one Vec3 rush direction, read and replaced through a getter-setter pair.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.util;

import net.minecraft.world.phys.Vec3;

/**
 * 存储突进方向
 */
public interface IRushDirection {
    Vec3 getRushDirection();
    void setRushDirection(Vec3 direction);
}
