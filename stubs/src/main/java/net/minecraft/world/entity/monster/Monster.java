package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Monster (not the real game): a hostile mob. */
public class Monster extends Mob {
    public Monster(EntityType<?> type, Level level) {
        super(type, level);
    }
}
