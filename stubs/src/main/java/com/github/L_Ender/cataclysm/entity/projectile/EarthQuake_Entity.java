package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in for Cataclysm's EarthQuake_Entity (not the real Cataclysm): a boss's projectile. */
public class EarthQuake_Entity extends Projectile {
    public EarthQuake_Entity(EntityType<? extends EarthQuake_Entity> type, Level level) {
        super(type, level);
    }
}
