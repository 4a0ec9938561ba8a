/*
 * Checks how a player's hurt event becomes Epic Fight stuns. Each case builds a fresh player,
 * posts a LivingHurtEvent on the Forge bus and reads the stuns list from that player's
 * PlayerPatch. A Cataclysm boss attack must give its own stun, chosen by the direct entity (the
 * boss body or its projectile), in place of the generic one from GlobalStunEventHandler. An attack
 * that has no stun, or whose option is off, must give none at all. Hits from other attackers, with
 * zero damage, with an Epic Fight damage source or on a client level fall back to the generic
 * stun.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignis_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant.Ancient_Remnant_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Scylla.Scylla_Entity;
import com.github.L_Ender.cataclysm.entity.effect.Lightning_Storm_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Ignis_Fireball_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Phantom_Arrow_Entity;
import com.github.L_Ender.cataclysm.entity.projectile.Wither_Missile_Entity;
import com.zalnolio.epicfight_globalstun.event.GlobalStunEventHandler;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.HurtableEntityPatch.Stun;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;
import yesman.epicfight.world.damagesource.StunType;

class BossHitTest {
    /**
     * The single SHORT stun that the generic handler gives, lasting its GENERIC_STUN_TIME; every
     * fallback case compares against this list.
     */
    private static final List<Stun> GENERIC = List.of(new Stun(StunType.SHORT, GlobalStunEventHandler.GENERIC_STUN_TIME));

    @BeforeAll
    static void load() {
        // Loading must come first, because a config option's get throws IllegalStateException
        // until the mod is loaded (see ModLoadingTest).
        Game.load();
    }

    /** The stuns that a player gets from one hurt event posted on the Forge event bus. */
    private static List<Stun> hurt(Level level, DamageSource source, float amount) {
        // A new player on each call keeps stuns from earlier hurts out of the returned list.
        Player player = new Player(level);
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(player, source, amount));
        return EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class).stuns;
    }

    private static List<Stun> hurtBy(Entity direct, Entity causing) {
        // The direct entity delivers the hit and the causing one is responsible for it; the damage
        // is a fixed nonzero 5, since a zero amount takes the generic path.
        return hurt(Game.SERVER, new DamageSource(direct, causing), 5);
    }

    private static <T extends Projectile> T shotBy(T projectile, Entity owner) {
        // The owner is what the arrow case falls back on when the damage source has no causing
        // entity.
        projectile.setOwner(owner);
        return projectile;
    }

    private static List<Stun> stun(StunType type, float time) {
        return List.of(new Stun(type, time));
    }

    @Test
    void aBossHitGivesItsOwnStunInsteadOfTheGenericOne() {
        Ignis_Entity ignis = new Ignis_Entity(null, Game.SERVER);
        // With Ignis as both direct and causing entity (a melee hit), the expected stun is LONG
        // for 1.0.
        assertEquals(stun(StunType.LONG, 1.0F), hurtBy(ignis, ignis));
        // Ignis is still the causing entity here, but the fireball is the direct one, and the stun
        // drops to SHORT 0.5, so the direct entity decides the stun.
        assertEquals(stun(StunType.SHORT, 0.5F), hurtBy(shotBy(new Ignis_Fireball_Entity(null, Game.SERVER), ignis), ignis));
    }

    @Test
    void harbingerAndRemnantAttacksStunOtherwise() {
        The_Harbinger_Entity harbinger = new The_Harbinger_Entity(null, Game.SERVER);
        Ancient_Remnant_Entity remnant = new Ancient_Remnant_Entity(null, Game.SERVER);
        assertEquals(stun(StunType.KNOCKDOWN, 1.0F), hurtBy(harbinger, harbinger));
        assertEquals(stun(StunType.SHORT, 0.3F), hurtBy(shotBy(new Wither_Missile_Entity(null, Game.SERVER), harbinger), harbinger));
        assertEquals(stun(StunType.SHORT, 0.2F), hurtBy(shotBy(new Ancient_Desert_Stele_Entity(null, Game.SERVER), remnant), remnant));
    }

    @Test
    void anAttackThatNeverStunsOrIsTurnedOffStillSkipsTheGenericHandler() {
        Scylla_Entity scylla = new Scylla_Entity(null, Game.SERVER);
        // The lightning storm from Scylla leaves the list empty, which shows the generic stun was
        // skipped as well.
        assertEquals(List.of(), hurtBy(new Lightning_Storm_Entity(null, Game.SERVER), scylla));
        Ignis_Entity ignis = new Ignis_Entity(null, Game.SERVER);
        // The same melee hit that gave LONG 1.0 gives nothing with the option off; Game.with puts
        // the option back even if the assert throws.
        Game.with(CataclysmCompatConfig.IGNIS_MELEE_ATTACK, false, () -> assertEquals(List.of(), hurtBy(ignis, ignis)));
    }

    @Test
    void theOwnerOfTheProjectileStandsInForAMissingCausingEntity() {
        Maledictus_Entity maledictus = new Maledictus_Entity(null, Game.SERVER);
        // The causing entity is null, so the arrow's owner, Maledictus, must be found through the
        // projectile.
        assertEquals(stun(StunType.SHORT, 0.5F), hurtBy(shotBy(new Phantom_Arrow_Entity(null, Game.SERVER), maledictus), null));
    }

    @Test
    void otherHitsAreLeftToTheGenericHandler() {
        // Game.zombie attaches an Epic Fight patch, so the zombie is a patched attacker that is
        // not a Cataclysm entity.
        Entity zombie = Game.zombie(Game.SERVER).getOriginal();
        Ignis_Entity ignis = new Ignis_Entity(null, Game.SERVER);
        DamageSource melee = new DamageSource(ignis, ignis);
        assertEquals(GENERIC, hurtBy(zombie, zombie));
        // The same Ignis melee source with a zero amount gets the generic stun rather than LONG
        // 1.0.
        assertEquals(GENERIC, hurt(Game.SERVER, melee, 0));
        // Wrapping the Ignis source in an EpicFightDamageSource also leaves it to the generic
        // handler.
        assertEquals(GENERIC, hurt(Game.SERVER, new EpicFightDamageSource(melee), 5));
        // Level(true) is the opposite side to Game.SERVER, which is built with false, so this is
        // the client-side case.
        assertEquals(GENERIC, hurt(new Level(true), melee, 5));
    }
}
