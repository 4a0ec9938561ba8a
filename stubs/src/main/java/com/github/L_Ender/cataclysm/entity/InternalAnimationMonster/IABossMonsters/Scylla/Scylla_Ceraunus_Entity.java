package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Scylla;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): Scylla's thrown weapon. */
public class Scylla_Ceraunus_Entity extends Projectile {
    public Scylla_Ceraunus_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
