/*
 * Blocks Epic Fight guarding while the player rides certain entities. It does this by cancelling
 * ControlEngine.maybeGuard at its head, before any of its body runs. With
 * DISABLE_GUARD_WHILE_GRABBED off, or with no player patch yet, guarding is left untouched.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.client;

import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.client.events.engine.ControlEngine;

@Mixin(value = ControlEngine.class, remap = false)
public class ControlEngineMixin
{
	@Inject(
		method = "maybeGuard",
		at = @At("HEAD"),
		cancellable = true
	)
	private void restrictGuardByVehicle(CallbackInfo ci)
	{
		if (!CataclysmCompatConfig.DISABLE_GUARD_WHILE_GRABBED.get())
		{
			return;
		}
		
		ControlEngine engine = (ControlEngine)(Object)this;
		
		if (engine.getPlayerPatch() != null)
		{
			Player player = engine.getPlayerPatch().getOriginal();
			
			Entity vehicle = player.m_20202_();
			
			// A Monster vehicle always blocks guarding. A null or non-living vehicle fails both
			// checks, so guarding goes ahead.
			if (vehicle instanceof Monster)
			{
				ci.cancel();
			}
			else if (vehicle instanceof LivingEntity living)
			{
				// Other living vehicles block guarding only when this check on their type is
				// false.
				if (!living.m_6095_().m_20674_().m_21609_())
				{
					ci.cancel();
				}
			}
		}
	}
}
