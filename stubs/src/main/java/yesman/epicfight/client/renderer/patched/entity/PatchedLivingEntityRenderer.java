package yesman.epicfight.client.renderer.patched.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/** Stand-in for Epic Fight's PatchedLivingEntityRenderer (not the real Epic Fight): draws a patched body. */
public class PatchedLivingEntityRenderer {
    /** The entities whose bodies were drawn, in order. */
    public final List<LivingEntity> drawn = new ArrayList<>();

    public void render(LivingEntity entity, LivingEntityPatch<?> entitypatch, LivingEntityRenderer<?, ?> renderer, MultiBufferSource buffer, PoseStack poseStack, int packedLight, float partialTicks) {
        poseStack.m_85836_();
        // Only records the entity; Epic Fight draws the mesh.
        drawn.add(entity);
        poseStack.m_85849_();
    }
}
