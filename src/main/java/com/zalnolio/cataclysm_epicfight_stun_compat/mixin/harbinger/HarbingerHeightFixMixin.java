package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.harbinger;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * 亡将高度修复
 * <p>
 * 通过修改 aiStep() 中的 l0 高度参数（2.25 → 0.5）来调整高度中心。
 */
@Mixin(The_Harbinger_Entity.class)
public abstract class HarbingerHeightFixMixin {

    /**
     * 修改 l0 高度参数
     * <p>
     * 仅当 HARBINGER_NERF 启用时生效。
     * 将 l0 从 2.25 改为 0.5。
     */
    @ModifyVariable(
            method = "aiStep()V",
            at = @At(value = "STORE", ordinal = 0),
            name = "l0"
    )
    private double modifyHeightL0(double original) {
        if (!CataclysmCompatConfig.HARBINGER_NERF.get()) {
            return original;
        }

        // Only the exact value 2.25 is remapped, so any other first store to l0 passes through
        // even with the nerf on.
        if (original == 2.25) {
            return 0.5;
        }

        return original;
    }
}
