/*
 * Cancels The_Leviathan_Tongue_Entity.blockbreak at its head while ETS_BLOCK_PROTECTION is on, the
 * same switch that guards the Leviathan body's block breaking. With the option off, the original
 * method runs.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.leviathan;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Tongue_Entity;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 海神触手防破坏
 * <p>
 * 启用方块保护时取消 blockbreak。
 */
@Mixin(The_Leviathan_Tongue_Entity.class)
public abstract class LeviathanTongueNoGriefingMixin {

    @Inject(
            method = "blockbreak",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void cancelBlockBreak(double x, double y, double z, CallbackInfo ci) {
        // The option is read on every call, so a changed value applies to the next block break.
        if (CataclysmCompatConfig.ETS_BLOCK_PROTECTION.get()) {
            ci.cancel();
        }
    }
}
