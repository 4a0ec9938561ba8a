package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Projectile (not the real game): an entity with an owner. */
public class Projectile extends Entity {
    private Entity owner;

    public Projectile(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** getOwner() */
    public Entity m_19749_() {
        return owner;
    }
}
