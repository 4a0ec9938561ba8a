package com.github.L_Ender.cataclysm.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in for Cataclysm's Flame_Jet_Entity (not the real Cataclysm): a boss's projectile. */
public class Flame_Jet_Entity extends Projectile {
    public Flame_Jet_Entity(EntityType<? extends Flame_Jet_Entity> type, Level level) {
        super(type, level);
    }
}
