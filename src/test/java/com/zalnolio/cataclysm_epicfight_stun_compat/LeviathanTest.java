package com.zalnolio.cataclysm_epicfight_stun_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.Abyss_Orb_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Leviathan.The_Leviathan_Tongue_Entity;
import com.github.L_Ender.lionfishapi.server.animation.Animation;
import com.zalnolio.cataclysm_epicfight_stun_compat.util.IRushDirection;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Checks the Leviathan nerf and block protection. With the nerf on, abyss orbs are removed after
 * 100 ticks, the attack goal picks tail whips instead of a random tentacle strike, and tail whips
 * set a 120-tick melee cooldown. The rush goal must fix its heading at animation tick 54 and dash
 * straight until tick 133. It then stops and clears the direction that is read through
 * IRushDirection. Block protection must stop all four block-breaking calls.
 */
class LeviathanTest {
    @BeforeAll
    static void load() {
        Game.load();
    }

    /**
     * 99 calls leave the orb alive and the 100th removes it. Without the nerf, the orb's own limit
     * is 500.
     */
    private static boolean orbRemovedAfter100Ticks() {
        Abyss_Orb_Entity orb = new Abyss_Orb_Entity(null, Game.SERVER);
        for (int i = 0; i < 99; i++) {
            orb.m_8119_();
        }
        assertFalse(orb.isRemoved());
        orb.m_8119_();
        return orb.isRemoved();
    }

    private static Animation attackGoalPick() {
        The_Leviathan_Entity leviathan = new The_Leviathan_Entity(null, Game.SERVER);
        // One run of the attack goal sets the animation, which is read back as the pick.
        new The_Leviathan_Entity.LeviathanAttackGoal(leviathan).m_8037_();
        return leviathan.getAnimation();
    }

    @Test
    void theNerfShortensOrbsAndSwapsTentacleStrikesForTailWhipsWithACooldown() {
        assertTrue(orbRemovedAfter100Ticks());
        assertSame(The_Leviathan_Entity.LEVIATHAN_TAIL_WHIPS, attackGoalPick());
        The_Leviathan_Entity leviathan = new The_Leviathan_Entity(null, Game.SERVER);
        leviathan.TailWhips();
        // The Leviathan's own TailWhips sets 40, so 120 means the nerf raised it.
        assertEquals(120, leviathan.melee_cooldown);
        Game.with(CataclysmCompatConfig.LEVIATHAN_NERF, false, () -> {
            assertFalse(orbRemovedAfter100Ticks());
            // With the nerf off, the pick can be any of the four strikes, since it is random.
            assertTrue(List.of(The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_LOWER_L, The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_LOWER_R,
                    The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_UPPER_L, The_Leviathan_Entity.LEVIATHAN_TENTACLE_STRIKE_UPPER_R).contains(attackGoalPick()));
        });
    }

    private static Vec3 rushTick(The_Leviathan_Entity leviathan, The_Leviathan_Entity.LeviathanRushAttackGoal goal, int animationTick) {
        // The animation tick is set directly, so single ticks can be tested without playing the
        // whole rush.
        leviathan.setAnimationTick(animationTick);
        // Motion is zeroed first, so the returned vector holds only what this goal run set.
        leviathan.m_20256_(Vec3.ZERO);
        goal.m_8037_();
        return leviathan.getDeltaMovement();
    }

    private static void assertMoves(double x, double z, Vec3 motion) {
        assertEquals(x, motion.x, 1e-9);
        assertEquals(0, motion.y, 1e-9);
        assertEquals(z, motion.z, 1e-9);
    }

    @Test
    void theRushLocksItsDirectionAtTick54AndDashesStraightUntil133() {
        // The rush animation is 140 ticks long, enough to cover tick 134.
        Animation rush = Animation.create(140);
        The_Leviathan_Entity leviathan = new The_Leviathan_Entity(null, Game.SERVER);
        leviathan.setAnimation(rush);
        The_Leviathan_Entity.LeviathanRushAttackGoal goal = new The_Leviathan_Entity.LeviathanRushAttackGoal(leviathan, rush);
        // Tick 10 is before the lock and there is no target yet. At yaw 0 the goal's own motion
        // (-sin 0, 0, cos 0) is (0, 0, 1).
        assertMoves(0, 1, rushTick(leviathan, goal, 10));
        Player target = new Player(Game.SERVER);
        target.setPos(10, 0, 0);
        leviathan.setTarget(target);
        // At tick 53 the look control already aims at the target's x of 10, but the heading is not
        // yet locked.
        rushTick(leviathan, goal, 53);
        assertEquals(10, leviathan.m_21563_().wantedX);
        // At tick 54 the heading is fixed toward the target at +x, with speed 0.65.
        assertMoves(0.65, 0, rushTick(leviathan, goal, 54));
        // Moving the target to +z must not turn the dash, which shows the direction stays locked.
        target.setPos(0, 0, 10);
        assertMoves(0.65, 0, rushTick(leviathan, goal, 100));
        assertMoves(0.65, 0, rushTick(leviathan, goal, 133));
        // At tick 134 the dash has ended and the motion stays zero.
        assertMoves(0, 0, rushTick(leviathan, goal, 134));
        assertNull(((IRushDirection) leviathan).getRushDirection());
    }

    /** How many of the 27 blocks around the origin the call breaks. */
    private static int broken(Consumer<Level> breaks) {
        Level level = new Level(false);
        for (int i = 0; i < 27; i++) {
            // i runs over a 3x3x3 cube: x = i%3-1, y = i/3%3-1, z = i/9-1, so i=0 gives
            // (-1,-1,-1), i=13 gives the origin and i=26 gives (1,1,1).
            level.blocks.add(new BlockPos(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1));
        }
        breaks.accept(level);
        // Each block that is broken leaves the set, so the count is 27 minus what remains.
        return 27 - level.blocks.size();
    }

    private static List<Integer> brokenByEachCall() {
        // Three calls are on the Leviathan and one is on the tongue; each gets a fresh level with
        // the full cube.
        return List.of(broken(level -> new The_Leviathan_Entity(null, level).blockbreak(0, 0, 0)), broken(level -> new The_Leviathan_Entity(null, level).blockbreak2()),
                broken(level -> new The_Leviathan_Entity(null, level).chargeblockbreaking()), broken(level -> new The_Leviathan_Tongue_Entity(null, level).blockbreak(0, 0, 0)));
    }

    @Test
    void blockProtectionStopsEveryBlockBreakingCall() {
        // With protection on, no call breaks anything.
        assertEquals(List.of(0, 0, 0, 0), brokenByEachCall());
        // With protection off, each Leviathan call clears the whole cube: the entity sits at the
        // origin with zero motion, so even the charge centres there. The tongue call breaks 1
        // block.
        Game.with(CataclysmCompatConfig.ETS_BLOCK_PROTECTION, false, () -> assertEquals(List.of(27, 27, 27, 1), brokenByEachCall()));
    }
}
