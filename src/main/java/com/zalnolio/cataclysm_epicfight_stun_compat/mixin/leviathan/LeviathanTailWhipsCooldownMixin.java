/*
 * After each return from TailWhips, sets the boss's melee_cooldown to 120 while LEVIATHAN_NERF is
 * on. With the option off, the value left by the original method stays. @Shadow binds the field to
 * the entity's own melee_cooldown, so the write lands on the real field.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.leviathan;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 为尾部横扫添加冷却。在执行尾部横扫后设置冷却时间。
 */
@Mixin(The_Leviathan_Entity.class)
public abstract class LeviathanTailWhipsCooldownMixin {

    @Shadow(remap = false)
    public int melee_cooldown;

    /**
     * 在 TailWhips() 方法返回时设置冷却
     */
    @Inject(
            method = "TailWhips",
            at = @At("RETURN"),
            remap = false
    )
    private void addCooldownToTailWhips(CallbackInfo ci) {
        if (!CataclysmCompatConfig.LEVIATHAN_NERF.get()) {
            return;
        }

        // This assignment overwrites rather than adds, so whatever cooldown TailWhips set is
        // replaced by 120.
        this.melee_cooldown = 120;
    }

}
