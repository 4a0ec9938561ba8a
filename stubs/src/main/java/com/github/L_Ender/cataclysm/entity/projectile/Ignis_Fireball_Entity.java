package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): a boss's projectile. */
public class Ignis_Fireball_Entity extends Projectile {
    public Ignis_Fireball_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
