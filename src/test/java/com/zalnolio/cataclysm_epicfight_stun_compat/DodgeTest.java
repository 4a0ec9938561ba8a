/*
 * Checks which dodge skills may start in which player states. Each case builds a fresh player's
 * PlayerPatch, applies a state setup and asks the skill's isExecutableState. Epic Fight's step and
 * EFN's step must work underwater unless ALLOW_UNDERWATER_STEP is off, while both kinds of roll
 * stay blocked in water. No dodge may start in the air, while climbing, while riding, or in an
 * entity state without skills.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.hm.efn.skill.dodge.EFNDodgeSkill;
import com.hm.efn.skill.dodge.EFNDodgeSkill_Roll;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.skill.dodge.DodgeSkill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

class DodgeTest {
    private static final DodgeSkill STEP = new DodgeSkill(new ResourceLocation("epicfight", "step"));
    private static final DodgeSkill ROLL = new DodgeSkill(new ResourceLocation("epicfight", "roll"));
    /**
     * Marks the player as touching water, the only difference between the dry and underwater
     * cases.
     */
    private static final Consumer<PlayerPatch<?>> IN_WATER = patch -> patch.getOriginal().wasTouchingWater = true;

    @BeforeAll
    static void load() {
        Game.load();
    }

    private static boolean executable(DodgeSkill skill, Consumer<PlayerPatch<?>> state) {
        // A new player each call keeps one case's state setup out of the next.
        PlayerPatch<?> patch = EpicFightCapabilities.getEntityPatch(new Player(Game.SERVER), PlayerPatch.class);
        state.accept(patch);
        return skill.isExecutableState(patch);
    }

    @Test
    void stepsButNotRollsMayBeUsedUnderwater() {
        assertTrue(executable(STEP, patch -> {}));
        // Both skills pass on dry ground, so the later failures come from the state setup alone.
        assertTrue(executable(ROLL, patch -> {}));
        assertTrue(executable(STEP, IN_WATER));
        assertFalse(executable(ROLL, IN_WATER));
        Game.with(CataclysmCompatConfig.ALLOW_UNDERWATER_STEP, false, () -> {
            // With the option off, a step is refused in water like a roll.
            assertFalse(executable(STEP, IN_WATER));
            assertFalse(executable(ROLL, IN_WATER));
        });
    }

    @Test
    void noDodgeInTheAirClimbingRidingOrInAStateWithoutSkills() {
        assertFalse(executable(STEP, patch -> patch.getOriginal().onGround = false));
        assertFalse(executable(STEP, patch -> patch.getOriginal().climbing = true));
        // Riding another player is enough to block a dodge.
        assertFalse(executable(STEP, patch -> patch.getOriginal().startRiding(new Player(Game.SERVER))));
        assertFalse(executable(STEP, patch -> patch.state = new EntityState(false)));
    }

    @Test
    void efnStepsMayBeUsedUnderwaterButItsRollKeepsItsOwnAnswer() {
        DodgeSkill efnStep = new EFNDodgeSkill(new ResourceLocation("efn", "step"));
        // EFN's own step class gets the same underwater allowance as Epic Fight's step.
        assertTrue(executable(efnStep, IN_WATER));
        // EFN's roll subclass is expected to stay refused in water.
        assertFalse(executable(new EFNDodgeSkill_Roll(new ResourceLocation("efn", "roll")), IN_WATER));
        Game.with(CataclysmCompatConfig.ALLOW_UNDERWATER_STEP, false, () -> assertFalse(executable(efnStep, IN_WATER)));
    }
}
