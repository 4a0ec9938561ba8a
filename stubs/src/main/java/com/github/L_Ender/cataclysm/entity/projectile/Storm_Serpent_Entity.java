package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): a boss's projectile. */
public class Storm_Serpent_Entity extends Projectile {
    public Storm_Serpent_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
