package com.hm.efn.skill.dodge;

import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.skill.dodge.DodgeSkill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/** Stand-in for EFN's step dodge (not the real EFN): it refuses water. */
public class EFNDodgeSkill extends DodgeSkill {
    public EFNDodgeSkill(ResourceLocation registryName) {
        super(registryName);
    }

    @Override
    public boolean isExecutableState(PlayerPatch<?> executor) {
        return executor.getEntityState().canUseSkill() && !executor.getOriginal().m_20069_();
    }
}
