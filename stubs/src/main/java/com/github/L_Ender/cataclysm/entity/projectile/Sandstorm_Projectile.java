package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in for Cataclysm's Sandstorm_Projectile (not the real Cataclysm): a boss's projectile. */
public class Sandstorm_Projectile extends Projectile {
    public Sandstorm_Projectile(EntityType<? extends Sandstorm_Projectile> type, Level level) {
        super(type, level);
    }
}
