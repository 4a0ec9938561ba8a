/*
 * Replaces each int literal 500 in Abyss_Orb_Entity.tick with 100 while LEVIATHAN_NERF is on, so
 * the orb's limit is one fifth of the original. With the option off, the literal passes through
 * unchanged.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.leviathan;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Orb_Entity;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * 海神深渊光球限时削弱
 * <p>
 * 修改 Abyss_Orb_Entity.tick() 中硬编码的存活时长常数 500，使光球提前爆炸。
 */
@Mixin(Abyss_Orb_Entity.class)
public abstract class AbyssOrbTimedExplosionMixin {

    /**
     * 修改光球存活时长硬编码常数
     * <p>
     * 原版常数：500
     * 修改后：100
     */
    @ModifyConstant(
            method = "tick",
            constant = @Constant(intValue = 500)
    )
    private int modifyLifetickLimit(int original) {
        // The option is checked on every call, so the limit follows the current config value
        // rather than the one at load time.
        if (!CataclysmCompatConfig.LEVIATHAN_NERF.get()) {
            return original;
        }

        // 500 tick -> 100 tick
        return 100;
    }
}
