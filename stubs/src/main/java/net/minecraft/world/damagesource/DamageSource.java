package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** Stand-in for Minecraft's DamageSource (not the real game): what hit, and who caused it. */
public class DamageSource {
    private final Entity directEntity;
    private final Entity causingEntity;

    public DamageSource(Entity directEntity, Entity causingEntity) {
        this.directEntity = directEntity;
        this.causingEntity = causingEntity;
    }

    /** getDirectEntity() */
    public Entity m_7640_() {
        return directEntity;
    }

    /** getEntity(): the causing entity */
    public Entity m_7639_() {
        return causingEntity;
    }
}
