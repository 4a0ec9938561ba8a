/*
 * Redirects the tentacle-strike animation choice in the Leviathan attack goal's tick. With
 * LEVIATHAN_NERF on, every such choice becomes LEVIATHAN_TAIL_WHIPS. With it off, the choice comes
 * from a local copy that picks among the four tentacle strikes, so the original
 * getRandomTantalcleStrike is never reached from this call site either way.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.leviathan;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import com.github.L_Ender.lionfishapi.server.animation.Animation;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import net.minecraft.util.RandomSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * 削弱启用时，将海神攻击 Goal 中的触手攻击替换为尾巴横扫
 */
@Mixin(targets = "com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity$LeviathanAttackGoal")
public abstract class LeviathanAttackGoalMixin {

    /**
     * 拦截获取触手攻击动画的方法
     *
     * 替换为尾巴横扫
     */
    @Redirect(
            method = "tick",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/The_Leviathan/The_Leviathan_Entity;getRandomTantalcleStrike(Lnet/minecraft/util/RandomSource;)Lcom/github/L_Ender/lionfishapi/server/animation/Animation;"
            )
    )
    private Animation replaceTentacleWithTail(RandomSource rand) {
        if (!CataclysmCompatConfig.LEVIATHAN_NERF.get()) {
            // The redirect replaces the call outright, so the off case must pick an animation
            // itself instead of deferring to the original method.
            return this.yuto_getRandomTentacleStrike(rand);
        }

        // 返回尾巴横扫动画
        return The_Leviathan_Entity.LEVIATHAN_TAIL_WHIPS;
    }

    /**
     * 随机返回4种触手动画之一（仅在削弱禁用时使用）
     */
    @Unique
    private Animation yuto_getRandomTentacleStrike(RandomSource rand) {
        // m_188503_(4) supplies the index: 0 maps to LOWER_L, 1 to LOWER_R, 2 to UPPER_L, and any
        // other value falls through to UPPER_R via default. For example, an index of 3 yields
        // UPPER_R.
        int index = rand.m_188503_(4);
        return switch (index) {
            case 0 -> The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_LOWER_L;
            case 1 -> The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_LOWER_R;
            case 2 -> The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_UPPER_L;
            default -> The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_UPPER_R;
        };
    }
}
