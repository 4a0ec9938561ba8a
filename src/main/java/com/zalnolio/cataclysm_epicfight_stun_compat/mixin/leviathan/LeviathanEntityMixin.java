/*
 * Adds a per-entity rushDirection vector to The_Leviathan_Entity through IRushDirection, which the
 * rush-attack goal casts the boss to. The goal stores the locked vector, reads it on each dash
 * tick and resets it to null when the rush ends. Because the field is per entity, separate
 * Leviathans never share a direction.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.leviathan;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import com.zalnolio.cataclysm_epicfight_stun_compat.util.IRushDirection;

import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * 为 The_Leviathan_Entity 提供 IRushDirection 字段和访问方法。
 * <p>
 * 存储海神冲撞攻击的方向向量，在冲撞期间保持不变。
 */
@Mixin(The_Leviathan_Entity.class)
public abstract class LeviathanEntityMixin implements IRushDirection {

    /**
     * A null value means no direction is locked, and the dash ticks then apply no movement.
     */
    @Unique
    private Vec3 rushDirection = null;

    @Override
    public Vec3 getRushDirection() {
        return this.rushDirection;
    }

    @Override
    public void setRushDirection(Vec3 vec) {
        this.rushDirection = vec;
    }
}
