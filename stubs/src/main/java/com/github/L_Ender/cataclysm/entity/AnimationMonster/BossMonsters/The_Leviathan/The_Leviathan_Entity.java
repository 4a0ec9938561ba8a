package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan;

import com.github.L_Ender.lionfishapi.server.animation.Animation;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Stand-in for Cataclysm's Leviathan (not the real Cataclysm): its attacks, animation and block breaking. */
public class The_Leviathan_Entity extends Monster {
    public static final Animation LEVIATHAN_TAIL_WHIPS = Animation.create(40);
    public static final Animation LEVIATHAN_TENTACLE_STRIKE_LOWER_L = Animation.create(40);
    public static final Animation LEVIATHAN_TENTACLE_STRIKE_LOWER_R = Animation.create(40);
    public static final Animation LEVIATHAN_TENTACLE_STRIKE_UPPER_L = Animation.create(40);
    public static final Animation LEVIATHAN_TENTACLE_STRIKE_UPPER_R = Animation.create(40);
    public int melee_cooldown;
    private Animation animation;
    private int animationTick;

    public The_Leviathan_Entity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public static Animation getRandomTantalcleStrike(RandomSource rand) {
        Animation[] strikes = { LEVIATHAN_TENTACLE_STRIKE_LOWER_L, LEVIATHAN_TENTACLE_STRIKE_LOWER_R, LEVIATHAN_TENTACLE_STRIKE_UPPER_L, LEVIATHAN_TENTACLE_STRIKE_UPPER_R };
        return strikes[rand.m_188503_(strikes.length)];
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
        animationTick = 0;
    }

    public int getAnimationTick() {
        return animationTick;
    }

    public void setAnimationTick(int animationTick) {
        this.animationTick = animationTick;
    }

    /** The tail sweep, after which the Leviathan waits before its next melee attack. */
    public void TailWhips() {
        melee_cooldown = 40;
    }

    /** Breaks the blocks around a point. */
    public void blockbreak(double x, double y, double z) {
        breakAround(new Vec3(x, y, z));
    }

    /** Breaks the blocks around the Leviathan. */
    public void blockbreak2() {
        breakAround(m_20182_());
    }

    /** Breaks the blocks in the way of its charge. */
    public void chargeblockbreaking() {
        Vec3 motion = getDeltaMovement();
        breakAround(m_20182_().add(motion.x, motion.y, motion.z));
    }

    private void breakAround(Vec3 center) {
        BlockPos pos = BlockPos.containing(center.x, center.y, center.z);
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -1; dz <= 1; dz++) {
                    m_9236_().destroyBlock(new BlockPos(pos.x() + dx, pos.y() + dy, pos.z() + dz), false);
                }
            }
        }
    }

    /** Strikes its target with one of its tentacles. */
    public static class LeviathanAttackGoal extends Goal {
        private final The_Leviathan_Entity entity;

        public LeviathanAttackGoal(The_Leviathan_Entity entity) {
            this.entity = entity;
        }

        @Override
        public void m_8037_() {
            entity.setAnimation(getRandomTantalcleStrike(entity.getRandom()));
        }
    }

    /** Charges the way the Leviathan faces. */
    public static class LeviathanRushAttackGoal extends Goal {
        private final The_Leviathan_Entity entity;
        private final Animation animation;

        public LeviathanRushAttackGoal(The_Leviathan_Entity entity, Animation animation) {
            this.entity = entity;
            this.animation = animation;
        }

        @Override
        public void m_8037_() {
            if (entity.getAnimation() == animation) {
                double yaw = Math.toRadians(entity.m_146908_());
                entity.m_20256_(new Vec3(-Math.sin(yaw), 0, Math.cos(yaw)));
            }
        }
    }
}
