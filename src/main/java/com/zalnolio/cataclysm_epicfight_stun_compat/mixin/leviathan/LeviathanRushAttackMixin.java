/*
 * Overrides the Leviathan rush-attack goal's tick while LEVIATHAN_NERF is on and the boss has a
 * target; otherwise the original tick runs. The constructor hook caches the boss. On each tick,
 * its animation tick decides whether to turn toward the target, lock a direction, dash along it or
 * clear it, and then the original body is cancelled. The locked direction is stored on the entity
 * through IRushDirection.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.leviathan;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import com.github.L_Ender.lionfishapi.server.animation.Animation;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;
import com.zalnolio.cataclysm_epicfight_stun_compat.util.IRushDirection;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 海神冲撞攻击优化器
 * <p>
 * 流程：54 tick前追踪玩家 → 54 tick锁定方向 → 54~133 tick沿方向直线冲刺 → 134起结束
 */
@Mixin(targets = "com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity$LeviathanRushAttackGoal")
public class LeviathanRushAttackMixin {

    @Unique
    private The_Leviathan_Entity yuto_cachedEntity;

    /**
     * Hook 构造方法，保存 entity 引用
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void captureEntity(The_Leviathan_Entity entity, Animation animation, CallbackInfo ci) {
        // Set once, at construction. If it is still null, tick falls back to the original logic.
        this.yuto_cachedEntity = entity;
    }

    /**
     * Hook tick() 方法，削弱启用且有目标时替换原版逻辑
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    private void overrideTick(CallbackInfo ci) {
        if (!CataclysmCompatConfig.LEVIATHAN_NERF.get()) {
            return;
        }

        if (yuto_cachedEntity == null) {
            return;
        }

        LivingEntity target = yuto_cachedEntity.m_5448_();
        if (target == null) {
            return;
        }

        // Worked ticks: at 53 the boss only tracks the target. At 54 the direction is stored and
        // the dash already applies it in the same call. 133 is the last dash tick, and from 134
        // onward the direction is cleared.
        int animTick = yuto_cachedEntity.getAnimationTick();

        // === 54 tick 之前：追踪玩家 ===
        if (animTick < 54) {
            yuto_cachedEntity.m_21563_().m_24960_(target, 30f, 90f);
        }

        // === 第54 tick：锁定方向 ===
        if (animTick == 54) {
            Vec3 dir = target.m_20182_().m_82546_(yuto_cachedEntity.m_20182_()).m_82541_().m_82490_(0.65);
            ((IRushDirection) yuto_cachedEntity).setRushDirection(dir);
        }
        // === 54~133 tick：沿锁定方向直线冲刺 ===
        if (animTick > 53 && animTick < 134) {
            Vec3 dir = ((IRushDirection) yuto_cachedEntity).getRushDirection();
            // If no direction was stored, for example because tick 54 was never seen, the dash
            // ticks move nothing, yet the original tick is still cancelled.
            if (dir != null) {
                yuto_cachedEntity.m_20256_(dir);
                yuto_cachedEntity.m_146922_(yuto_cachedEntity.m_146908_());
                yuto_cachedEntity.f_20883_ = yuto_cachedEntity.m_146908_();
            }
        }

        // === 134 tick 起：清理方向 ===
        if (animTick >= 134) {
            ((IRushDirection) yuto_cachedEntity).setRushDirection(null);
        }

        // This is also reached after tick 134, so the original tick stays suppressed for the rest
        // of the animation.
        ci.cancel();
    }
}
