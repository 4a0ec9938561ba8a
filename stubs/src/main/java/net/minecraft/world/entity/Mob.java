package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Mob (not the real game): its target and look control. */
public class Mob extends LivingEntity {
    private final LookControl lookControl = new LookControl(this);
    private LivingEntity target;

    public Mob(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** getTarget() */
    public LivingEntity m_5448_() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /** getLookControl() */
    public LookControl m_21563_() {
        return lookControl;
    }
}
