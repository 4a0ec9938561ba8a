/*
 * Cancels three Leviathan block-breaking methods at their head while ETS_BLOCK_PROTECTION is on:
 * blockbreak with coordinates, blockbreak2 and chargeblockbreaking. Each handler reads the option
 * on every call, so with it off the original bodies run unchanged. remap is false because these
 * are the mod's own method names, which need no name mapping.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.leviathan;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 海神方块破坏保护
 * <p>
 * 阻止海神的各种方块破坏攻击。
 * 通过 @Inject 在 blockbreak 相关方法头部 cancel 实现。
 * <p>
 * 涉及方法：
 * - blockbreak(DDD)V - 方块破坏（带坐标参数）
 * - blockbreak2()V   - 方块破坏（无参数）
 * - chargeblockbreaking()V - 冲撞方块破坏
 */
@Mixin(The_Leviathan_Entity.class)
public abstract class LeviathanBlockProtectionMixin {

    @Inject(
            method = "blockbreak(DDD)V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void cancelBlockBreak(double x, double y, double z, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole body. The x, y and z parameters are taken only to
        // match the target method's signature.
        if (CataclysmCompatConfig.ETS_BLOCK_PROTECTION.get()) {
            ci.cancel();
        }
    }

    @Inject(
            method = "blockbreak2()V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void cancelBlockBreak2(CallbackInfo ci) {
        // Same switch as the coordinate variant, so all three paths are always enabled or disabled
        // together.
        if (CataclysmCompatConfig.ETS_BLOCK_PROTECTION.get()) {
            ci.cancel();
        }
    }

    @Inject(
            method = "chargeblockbreaking()V",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void cancelChargeBlockBreaking(CallbackInfo ci) {
        if (CataclysmCompatConfig.ETS_BLOCK_PROTECTION.get()) {
            ci.cancel();
        }
    }
}
