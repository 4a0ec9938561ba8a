package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): an effect that a boss spawns. */
public class Void_Vortex_Entity extends Entity {
    public Void_Vortex_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
