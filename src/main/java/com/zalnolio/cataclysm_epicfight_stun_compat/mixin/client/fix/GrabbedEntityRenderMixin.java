/*
 * Makes LivingEntityPatch.overrideRender report false for a non-player entity riding a vehicle
 * whose type id contains "maledictus" or "aptrgangr". In every other case the original method runs
 * unchanged.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.client.fix;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@Mixin(value = LivingEntityPatch.class, remap = false)
public abstract class GrabbedEntityRenderMixin
{
	@Inject(
		method = "overrideRender()Z", 
		at = @At("HEAD"),
		cancellable = true
	)
	private void disableEpicFightRenderDuringGrab(CallbackInfoReturnable<Boolean> cir)
	{
		LivingEntityPatch<?> patch = (LivingEntityPatch<?>)(Object)this;
		
		LivingEntity entity = patch.getOriginal();
		
		// プレイヤーは除外して処理しない
		if (entity instanceof Player)
		{
			// Players keep the original result here, although EpicGrabbingFixer has no such player
			// exclusion.
			return;
		}
		
		if (entity.m_20159_())
		{
			Entity vehicle = entity.m_20202_();
			
			if (vehicle != null)
			{
				// Matching is by substring, the same test EpicGrabbingFixer applies to the vehicle
				// id.
				String id = vehicle.m_6095_().m_20675_();
				
				// 戻り値を直接書き換えて false を返すようにし、本体メソッドを完全に上書きする
				if (id.contains("maledictus") || id.contains("aptrgangr"))
				{
					cir.setReturnValue(false);
				}
			}
		}
	}
}
