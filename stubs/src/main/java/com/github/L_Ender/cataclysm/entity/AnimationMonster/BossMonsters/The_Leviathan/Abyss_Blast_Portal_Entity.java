package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Stand-in for Cataclysm's Abyss_Blast_Portal_Entity (not the real Cataclysm): the Leviathan's beam portal. */
public class Abyss_Blast_Portal_Entity extends Entity {
    public Abyss_Blast_Portal_Entity(EntityType<? extends Abyss_Blast_Portal_Entity> type, Level level) {
        super(type, level);
    }
}
