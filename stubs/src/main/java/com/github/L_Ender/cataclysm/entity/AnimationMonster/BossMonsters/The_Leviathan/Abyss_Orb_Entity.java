package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** Stand-in for Cataclysm's abyss orb (not the real Cataclysm): it explodes, and is gone, 500 ticks after it appears. */
public class Abyss_Orb_Entity extends Projectile {
    private int lifetick;

    public Abyss_Orb_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** tick() */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (++lifetick >= 500) {
            m_146870_();
        }
    }
}
