package net.minecraft.world.entity;

/** Stand-in for Minecraft's MobCategory (not the real game): whether a kind of mob is friendly. */
public enum MobCategory {
    MONSTER(false),
    CREATURE(true),
    MISC(true);

    private final boolean friendly;

    MobCategory(boolean friendly) {
        this.friendly = friendly;
    }

    /** isFriendly() */
    public boolean m_21609_() {
        return friendly;
    }
}
