package yesman.epicfight.world.damagesource;

import net.minecraft.world.damagesource.DamageSource;

/** Stand-in for Epic Fight's EpicFightDamageSources (not the real Epic Fight). */
public class EpicFightDamageSources {
    public static EpicFightDamageSource fromVanillaDamageSource(DamageSource source) {
        return new EpicFightDamageSource(source);
    }
}
