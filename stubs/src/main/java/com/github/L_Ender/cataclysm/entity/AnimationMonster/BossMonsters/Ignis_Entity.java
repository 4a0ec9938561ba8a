package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): a boss. */
public class Ignis_Entity extends Monster {
    public Ignis_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
