package com.zalnolio.epicfight_globalstun.event;

import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.StunType;

/** Stand-in for the Global Stun mod's handler (not the real mod): every hurt entity gets a generic stun. */
@Mod.EventBusSubscriber(modid = "epicfight_globalstun")
public class GlobalStunEventHandler {
    public static final float GENERIC_STUN_TIME = 0.25F;

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
        if (patch != null) {
            patch.applyStun(StunType.SHORT, GENERIC_STUN_TIME);
        }
    }
}
