package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Stand-in for Cataclysm's Leviathan tongue (not the real Cataclysm): it breaks the block it hits. */
public class The_Leviathan_Tongue_Entity extends Entity {
    public The_Leviathan_Tongue_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void blockbreak(double x, double y, double z) {
        m_9236_().destroyBlock(BlockPos.containing(x, y, z), false);
    }
}
