package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for Cataclysm's Harbinger (not the real Cataclysm): a boss that hovers above its target. */
public class The_Harbinger_Entity extends Monster {
    public The_Harbinger_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }

    /** aiStep(): heads for the point l0 blocks above its target. */
    public void m_8107_() {
        double l0 = 2.25;
        LivingEntity target = m_5448_();
        if (target != null) {
            m_20256_(target.m_20182_().add(0, l0, 0).m_82546_(m_20182_()));
        }
    }

    /** Turns the Harbinger toward its target while it fires its death laser. */
    public static class DeathLaserGoal extends Goal {
        private final The_Harbinger_Entity entity;

        public DeathLaserGoal(The_Harbinger_Entity entity) {
            this.entity = entity;
        }

        @Override
        public void m_8037_() {
            LivingEntity target = entity.m_5448_();
            if (target != null) {
                Vec3 point = target.m_20182_();
                entity.m_21563_().m_24950_(point.x, point.y, point.z, 30, 90);
            }
        }
    }
}
