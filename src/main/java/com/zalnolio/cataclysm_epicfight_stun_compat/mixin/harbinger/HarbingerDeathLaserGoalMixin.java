/*
 * Swaps the two speed arguments of each setLookAt call in the Harbinger death-laser goal's tick
 * for 4 and 70 while HARBINGER_NERF is on. When the option is off, the original arguments are
 * forwarded as they were.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.harbinger;

import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import net.minecraft.world.entity.ai.control.LookControl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * 雷风狂人激光追踪削弱
 * <p>
 * 修改激光 Goal 的追踪参数。
 * 通过替换 tick() 中 LookControl.setLookAt() 调用的两个速度参数实现。
 */
@Mixin(targets = "com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity$DeathLaserGoal")
public abstract class HarbingerDeathLaserGoalMixin {

    @Redirect(
            method = "tick()V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/ai/control/LookControl;setLookAt(DDDFF)V")
    )
    private void modifyLaserTracking(LookControl instance, double x, double y, double z, float xSpeed, float ySpeed) {
        // The option is read on every redirected call, so toggling it changes the laser's tracking
        // from the next call onward.
        if (CataclysmCompatConfig.HARBINGER_NERF.get()) {
            instance.m_24950_(x, y, z, 4, 70);
        } else {
            // 保持原始行为
            instance.m_24950_(x, y, z, xSpeed, ySpeed);
        }
    }
}
