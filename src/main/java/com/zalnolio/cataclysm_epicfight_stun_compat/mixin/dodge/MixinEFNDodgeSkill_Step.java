/*
 * Lets EFNDodgeSkill step dodges run underwater when ALLOW_UNDERWATER_STEP is on, and @Pseudo lets
 * the mixin load even when that class is absent. The head injection returns true early for any
 * instance that is not an EFNDodgeSkill_Roll and whose entity state can use skills. That skips the
 * rest of the original check; in every other case the original method decides.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.dodge;

import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/**
 * efn侧闪的水中解除
 */
@Pseudo
@Mixin(targets = "com.hm.efn.skill.dodge.EFNDodgeSkill", remap = false)
public class MixinEFNDodgeSkill_Step {

    @Inject(method = "isExecutableState", at = @At("HEAD"), cancellable = true)
    private void minequest$allowUnderwaterStep(PlayerPatch<?> executor, CallbackInfoReturnable<Boolean> cir) {
        if (!CataclysmCompatConfig.ALLOW_UNDERWATER_STEP.get()) return;

        try {
            // The class lookup runs on every call. If the roll class is missing, the catch leaves
            // the original check to run unchanged.
            Class<?> epRollClass = Class.forName("com.hm.efn.skill.dodge.EFNDodgeSkill_Roll");

            if (!epRollClass.isInstance(this) && executor.getEntityState().canUseSkill()) {
                cir.setReturnValue(true);
            }
        } catch (ClassNotFoundException ignored) {
        }
    }
}
