/*
 * Replaces DodgeSkill's executable-state check so that dodging is refused in water, with a config
 * option that lets non-roll dodges work there. A dodge runs only when the executor is not in the
 * air, its entity state allows skills, the water rule passes, m_6147_ is false and m_20202_ is
 * null.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.dodge;

import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.skill.dodge.DodgeSkill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/**
 * 默认水中禁止回避，允许配置启用水中侧闪逻辑
 */
@Mixin(value = DodgeSkill.class, remap = false)
public class MixinDodgeSkill {

    @Overwrite
    public boolean isExecutableState(PlayerPatch<?> executor) {
        EntityState state = executor.getEntityState();
        Player player = executor.getOriginal();

        ResourceLocation skillRL = ((DodgeSkill) (Object) this).getRegistryName();
        // Lower-casing the id means one containing "Roll" or "ROLL" also counts as a roll.
        String skillId = skillRL.toString().toLowerCase();

        boolean isUnderWater = player.m_20069_();

        boolean waterCondition;
        // With the option on, only ids containing "roll" are blocked underwater. For example, an
        // id ending in "step" gives waterCondition false and may still dodge. With the option off,
        // any dodge is blocked underwater.
        if (CataclysmCompatConfig.ALLOW_UNDERWATER_STEP.get()) {
            waterCondition = isUnderWater && skillId.contains("roll");
        } else {
            waterCondition = isUnderWater;
        }

        return !executor.isInAir()
                && state.canUseSkill()
                && !waterCondition
                && !player.m_6147_()
                && player.m_20202_() == null;
    }
}
