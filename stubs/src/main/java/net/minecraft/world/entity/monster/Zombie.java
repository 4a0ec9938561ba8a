package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Zombie (not the real game). */
public class Zombie extends Monster {
    public Zombie(EntityType<?> type, Level level) {
        super(type, level);
    }
}
