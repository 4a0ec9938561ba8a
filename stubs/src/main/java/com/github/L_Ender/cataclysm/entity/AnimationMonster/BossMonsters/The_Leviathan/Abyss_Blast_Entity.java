package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): the Leviathan's beam. */
public class Abyss_Blast_Entity extends Entity {
    public Abyss_Blast_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
