package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in for Cataclysm's Flare_Bomb_Entity (not the real Cataclysm): a boss's projectile. */
public class Flare_Bomb_Entity extends Projectile {
    public Flare_Bomb_Entity(EntityType<? extends Flare_Bomb_Entity> type, Level level) {
        super(type, level);
    }
}
