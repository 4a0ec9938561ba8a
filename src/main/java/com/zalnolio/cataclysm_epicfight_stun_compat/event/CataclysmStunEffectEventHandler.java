/*
 * Turns the Stun effect into repeated Epic Fight stuns. On each living tick, once past the early
 * return and with UNABLE_TO_ACT_WHILE_STUNNED enabled, an entity carrying EFFECTSTUN gets a short
 * stun through its HurtableEntityPatch on one tick in five. Nothing here ends the stun; it simply
 * stops being reapplied once the effect is gone.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.event;

import com.github.L_Ender.cataclysm.init.ModEffect;
import com.zalnolio.cataclysm_epicfight_stun_compat.CataclysmCompatConfig;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.HurtableEntityPatch;
import yesman.epicfight.world.damagesource.StunType;

@Mod.EventBusSubscriber(modid = "cataclysm_epicfight_stun_compat")
public class CataclysmStunEffectEventHandler
{
	@SubscribeEvent
	public static void onLivingTick(LivingEvent.LivingTickEvent event)
	{
		LivingEntity entity = event.getEntity();
		
		if (entity.m_9236_().m_5776_()) 
		{
			return;
		}
		
		if (!CataclysmCompatConfig.UNABLE_TO_ACT_WHILE_STUNNED.get()) return;

		if (entity.m_21023_(ModEffect.EFFECTSTUN.get()))
		{
			// 5tickごとに処理
			if (entity.f_19797_ % 5 == 0) 
			{
				// Entities without a HurtableEntityPatch come back as null and are skipped.
				HurtableEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(entity, HurtableEntityPatch.class);
				
				if (patch != null) 
				{
					// 短い硬直をしょっちゅう適用することで、スタン効果を再現する
					patch.applyStun(StunType.SHORT, 0.5F);
				}
			}
		}
	}
}
