package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): a boss. */
public class Ancient_Remnant_Entity extends Monster {
    public Ancient_Remnant_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
