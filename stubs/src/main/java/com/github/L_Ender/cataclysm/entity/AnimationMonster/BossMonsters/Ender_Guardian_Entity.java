package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): a boss. */
public class Ender_Guardian_Entity extends Monster {
    public Ender_Guardian_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
