package com.zalnolio.cataclysm_epicfight_stun_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.L_Ender.cataclysm.init.ModEffect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import yesman.epicfight.world.capabilities.entitypatch.HurtableEntityPatch.Stun;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.StunType;

/**
 * Checks that the stun effect becomes Epic Fight stuns. Ticking a server-side entity that has a
 * patch and the effect must give a SHORT 0.5 stun every fifth tick. On the client, with
 * UNABLE_TO_ACT_WHILE_STUNNED off, or without the effect, nothing is added. An entity without a
 * patch must tick without error.
 */
class StunEffectTest {
    private static final Stun SHORT = new Stun(StunType.SHORT, 0.5F);

    @BeforeAll
    static void load() {
        Game.load();
    }

    private static void tick(LivingEntity entity) {
        // The field is raised by one before each post, so the handler sees values 1 to 10 over ten
        // calls.
        entity.f_19797_++;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(entity));
    }

    private static LivingEntityPatch<?> zombie(Level level, boolean stunned) {
        LivingEntityPatch<?> patch = Game.zombie(level);
        if (stunned) {
            // The effect is only added when stunned is true, which gives the no-effect case.
            patch.getOriginal().addEffect(ModEffect.EFFECTSTUN.get());
        }
        return patch;
    }

    private static List<Stun> stunsOverTenTicks(Level level, boolean stunned) {
        LivingEntityPatch<?> patch = zombie(level, stunned);
        for (int i = 0; i < 10; i++) {
            tick(patch.getOriginal());
        }
        return patch.stuns;
    }

    @Test
    void aStunnedEntityGetsAShortStunEveryFifthTick() {
        LivingEntityPatch<?> patch = zombie(Game.SERVER, true);
        for (int tick = 1; tick <= 10; tick++) {
            tick(patch.getOriginal());
            // The expected count is tick/5 with integer division: 0 after ticks 1 to 4, 1 after
            // ticks 5 to 9, and 2 after tick 10.
            assertEquals(tick / 5, patch.stuns.size(), "after tick " + tick);
        }
        assertEquals(List.of(SHORT, SHORT), patch.stuns);
    }

    @Test
    void noStunOnTheClientWithTheOptionOffWithoutTheEffectOrWithoutAPatch() {
        // The client-side level gives no stuns even with the effect present.
        assertEquals(List.of(), stunsOverTenTicks(new Level(true), true));
        Game.with(CataclysmCompatConfig.UNABLE_TO_ACT_WHILE_STUNNED, false, () -> assertEquals(List.of(), stunsOverTenTicks(Game.SERVER, true)));
        assertEquals(List.of(), stunsOverTenTicks(Game.SERVER, false));
        // An entity with a null type has no Epic Fight patch.
        LivingEntity unpatched = new LivingEntity(null, Game.SERVER);
        unpatched.addEffect(ModEffect.EFFECTSTUN.get());
        // No assertion follows; the case passes as long as ticking the unpatched, stunned entity
        // throws nothing.
        for (int i = 0; i < 5; i++) {
            tick(unpatched);
        }
    }
}
