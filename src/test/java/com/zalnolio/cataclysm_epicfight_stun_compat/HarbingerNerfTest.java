package com.zalnolio.cataclysm_epicfight_stun_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.player.Player;

/**
 * Checks the Harbinger nerf on two paths: the look speeds set by one run of the death laser goal,
 * and the vertical motion its aiStep sets toward a point above the target. With HARBINGER_NERF on,
 * the look point stays the target while turn speeds drop and the hover gets lower. With it off,
 * the Harbinger's own values of 30, 90 and 2.25 must come through unchanged.
 */
class HarbingerNerfTest {
    @BeforeAll
    static void load() {
        Game.load();
    }

    private static The_Harbinger_Entity harbingerTargeting(double x, double y, double z) {
        The_Harbinger_Entity harbinger = new The_Harbinger_Entity(null, Game.SERVER);
        Player target = new Player(Game.SERVER);
        target.setPos(x, y, z);
        harbinger.setTarget(target);
        return harbinger;
    }

    /** The look control's point and turn speeds after a tick of the death laser goal. */
    private static String laserLook() {
        The_Harbinger_Entity harbinger = harbingerTargeting(3, 4, 5);
        new The_Harbinger_Entity.DeathLaserGoal(harbinger).m_8037_();
        LookControl look = harbinger.m_21563_();
        // The values are joined into one string so a single assert compares all five.
        return look.wantedX + " " + look.wantedY + " " + look.wantedZ + " " + look.yMaxRotSpeed + " " + look.xMaxRotAngle;
    }

    /** How high above its target the Harbinger heads in aiStep. */
    private static double hoverHeight() {
        The_Harbinger_Entity harbinger = harbingerTargeting(0, 0, 0);
        harbinger.m_8107_();
        // Target and Harbinger both start at the origin, so the y motion equals the hover height
        // itself.
        return harbinger.getDeltaMovement().y;
    }

    @Test
    void theNerfSlowsTheDeathLaserAndLowersTheHarbinger() {
        // The look point is still the target at 3, 4, 5; only the turn limits change, from 30 and
        // 90 to 4 and 70.
        assertEquals("3.0 4.0 5.0 4.0 70.0", laserLook());
        // The hover height becomes 0.5 instead of 2.25.
        assertEquals(0.5, hoverHeight());
    }

    @Test
    void withoutTheNerfTheHarbingerKeepsItsOwnSpeedsAndHeight() {
        Game.with(CataclysmCompatConfig.HARBINGER_NERF, false, () -> {
            assertEquals("3.0 4.0 5.0 30.0 90.0", laserLook());
            assertEquals(2.25, hoverHeight());
        });
    }
}
