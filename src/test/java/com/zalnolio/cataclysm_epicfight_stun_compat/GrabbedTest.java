package com.zalnolio.cataclysm_epicfight_stun_compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.github.L_Ender.cataclysm.client.render.layer.MaledictusRiderLayer;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import yesman.epicfight.client.events.engine.ControlEngine;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

/**
 * Checks two effects of being held by a monster. The guard key must not start a guard while the
 * player rides a hostile living vehicle. A body riding Maledictus must be skipped by Epic Fight's
 * patched renderer yet still be drawn by Maledictus's rider layer. guards drives ControlEngine
 * directly and reads PlayerPatch.guarding. The render case reads the renderer's drawn list, which
 * keeps growing across calls on the same renderer.
 */
class GrabbedTest {
    @BeforeAll
    static void load() {
        Game.load();
    }

    /** Whether the guard key starts the guard of a player riding the vehicle (none when null). */
    private static boolean guards(Entity vehicle) {
        Player player = new Player(Game.SERVER);
        if (vehicle != null) {
            // Riding starts before the engine is built, so maybeGuard sees the vehicle on its
            // first check.
            player.startRiding(vehicle);
        }
        ControlEngine engine = new ControlEngine();
        PlayerPatch<?> patch = EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class);
        engine.setPlayerPatch(patch);
        // Setting the key flag by hand stands for a pressed guard key; maybeGuard then decides
        // whether the guard starts.
        engine.guardKeyDown = true;
        engine.maybeGuard();
        return patch.guarding;
    }

    private static LivingEntity living(String id, MobCategory category) {
        return new LivingEntity(Game.type(id, category), Game.SERVER);
    }

    @Test
    void noGuardWhileRidingAMonsterOrAnotherHostileLivingVehicle() {
        Zombie zombie = Game.zombie(Game.SERVER).getOriginal();
        assertFalse(guards(zombie));
        // A bare LivingEntity in the MONSTER category blocks the guard too, so the vehicle does
        // not have to be a Zombie.
        assertFalse(guards(living("entity.cataclysm.aptrgangr", MobCategory.MONSTER)));
        // A CREATURE vehicle such as a horse still allows the guard.
        assertTrue(guards(living("entity.minecraft.horse", MobCategory.CREATURE)));
        // With null, no riding happens, which gives the baseline of an unmounted player.
        assertTrue(guards(null));
        // With the option off, riding a zombie no longer blocks the guard.
        Game.with(CataclysmCompatConfig.DISABLE_GUARD_WHILE_GRABBED, false, () -> assertTrue(guards(zombie)));
    }

    @Test
    void theBodyHeldByMaledictusIsHiddenButForItsRiderLayer() {
        // Maledictus gets a real entity type here, unlike the null types used elsewhere.
        Maledictus_Entity maledictus = new Maledictus_Entity(Game.type("entity.cataclysm.maledictus", MobCategory.MONSTER), Game.SERVER);
        LivingEntityPatch<Zombie> held = Game.zombie(Game.SERVER);
        // The held body is the zombie riding Maledictus, not the other way round.
        held.getOriginal().startRiding(maledictus);
        PatchedLivingEntityRenderer renderer = new PatchedLivingEntityRenderer();
        PoseStack poseStack = new PoseStack();
        renderer.render(held.getOriginal(), held, null, null, poseStack, 0, 0);
        // The patched renderer draws nothing for the held body.
        assertEquals(List.of(), renderer.drawn);
        // Skipping the body must still leave the pose stack with a single entry.
        assertEquals(1, poseStack.depth());
        // The held zombie's patch does not override rendering, so the skip is made in the
        // renderer.
        assertFalse(held.overrideRender());
        // The rider layer renders through the same renderer, so its draw lands in the same drawn
        // list.
        new MaledictusRiderLayer(renderer).render(poseStack, held.getOriginal());
        assertEquals(List.of(held.getOriginal()), renderer.drawn);
        Player player = new Player(Game.SERVER);
        player.startRiding(maledictus);
        // A player riding Maledictus reports overrideRender true.
        assertTrue(EpicFightCapabilities.getEntityPatch(player, PlayerPatch.class).overrideRender());
        LivingEntityPatch<Zombie> rider = Game.zombie(Game.SERVER);
        rider.getOriginal().startRiding(living("entity.minecraft.horse", MobCategory.CREATURE));
        // A rider on a horse is drawn normally and is appended after the held body, which shows
        // drawn accumulates.
        renderer.render(rider.getOriginal(), rider, null, null, poseStack, 0, 0);
        assertEquals(List.of(held.getOriginal(), rider.getOriginal()), renderer.drawn);
    }
}
