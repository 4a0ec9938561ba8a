package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.NewNetherite_Monstrosity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** Stand-in (not the real Cataclysm): a boss. */
public class Netherite_Monstrosity_Entity extends Monster {
    public Netherite_Monstrosity_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }
}
