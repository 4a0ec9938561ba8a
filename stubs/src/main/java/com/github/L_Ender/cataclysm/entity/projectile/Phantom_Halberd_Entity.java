package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): a boss's projectile. */
public class Phantom_Halberd_Entity extends Projectile {
    public Phantom_Halberd_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
