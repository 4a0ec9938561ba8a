/*
 * Registers CataclysmCompatConfig.SPEC as the COMMON config when Forge constructs this mod class.
 * Its options can only be read after that.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("cataclysm_epicfight_stun_compat")
public class CataclysmEpicFightStunCompat
{
	public CataclysmEpicFightStunCompat()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CataclysmCompatConfig.SPEC);
	}
}
