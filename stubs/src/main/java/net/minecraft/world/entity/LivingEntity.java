package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's LivingEntity (not the real game): effects, climbing and body yaw. */
public class LivingEntity extends Entity {
    /** yBodyRot */
    public float f_20883_;
    public boolean climbing;
    private final Set<MobEffect> effects = new HashSet<>();

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    /**
     * Added effects never expire, unlike Minecraft's.
     */
    public void addEffect(MobEffect effect) {
        effects.add(effect);
    }

    /** hasEffect(MobEffect) */
    public boolean m_21023_(MobEffect effect) {
        return effects.contains(effect);
    }

    /** onClimbable() */
    public boolean m_6147_() {
        return climbing;
    }
}
