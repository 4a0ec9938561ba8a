package com.github.L_Ender.cataclysm.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

/** Stand-in for Cataclysm's effects (not the real Cataclysm): its Stun effect. */
public class ModEffect {
    public static final RegistryObject<MobEffect> EFFECTSTUN = new RegistryObject<>(new MobEffect());
}
