package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Player (not the real game). */
public class Player extends LivingEntity {
    public Player(Level level) {
        // Minecraft's constructor also takes position, yaw and profile.
        super(new EntityType<>("entity.minecraft.player", MobCategory.MISC), level);
    }
}
