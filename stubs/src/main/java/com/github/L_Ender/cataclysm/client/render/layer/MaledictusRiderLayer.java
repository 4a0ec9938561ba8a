package com.github.L_Ender.cataclysm.client.render.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** Stand-in for Cataclysm's Maledictus rider layer (not the real Cataclysm): draws the entity that Maledictus holds. */
public class MaledictusRiderLayer {
    private final PatchedLivingEntityRenderer renderer;

    public MaledictusRiderLayer(PatchedLivingEntityRenderer renderer) {
        this.renderer = renderer;
    }

    public void render(PoseStack poseStack, LivingEntity rider) {
        renderer.render(rider, EpicFightCapabilities.getEntityPatch(rider, LivingEntityPatch.class), null, null, poseStack, 0, 0);
    }
}
