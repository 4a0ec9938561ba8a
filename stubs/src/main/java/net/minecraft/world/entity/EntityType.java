package net.minecraft.world.entity;

/** Stand-in for Minecraft's EntityType (not the real game): its description id and category. */
public class EntityType<T extends Entity> {
    private final String descriptionId;
    private final MobCategory category;

    public EntityType(String descriptionId, MobCategory category) {
        this.descriptionId = descriptionId;
        this.category = category;
    }

    /** getDescriptionId(), such as entity.cataclysm.maledictus */
    public String m_20675_() {
        return descriptionId;
    }

    /** getCategory() */
    public MobCategory m_20674_() {
        return category;
    }
}
