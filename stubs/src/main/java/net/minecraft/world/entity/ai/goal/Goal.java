package net.minecraft.world.entity.ai.goal;

/** Stand-in for Minecraft's Goal (not the real game): an AI task that runs once a tick. */
public abstract class Goal {
    /** tick() */
    public void m_8037_() {
    }
}
