package com.hm.efn.skill.dodge;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for EFN's roll (not the real EFN). */
public class EFNDodgeSkill_Roll extends EFNDodgeSkill {
    public EFNDodgeSkill_Roll(ResourceLocation registryName) {
        super(registryName);
    }
}
