/*
 * Suppresses Epic Fight's patched body render for an entity riding a vehicle whose type id
 * contains "maledictus" or "aptrgangr". The exception is a render reached through a
 * MaledictusRiderLayer or AptrgangrRiderLayer frame, which is let through. The injection runs at
 * the head of PatchedLivingEntityRenderer.render and cancels it, so all other entities render
 * normally. GrabbedEntityRenderMixin applies the same id test to overrideRender, but only for
 * non-players.
 */
package com.zalnolio.cataclysm_epicfight_stun_compat.mixin.client.fix;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

@OnlyIn(Dist.CLIENT)
@Mixin(value = PatchedLivingEntityRenderer.class, remap = false)
public class EpicGrabbingFixer
{
    // 掴まれているエンティティのEpic Fightモデル描画を物理的に未然に抑制する
    @Inject(
        method = "render",
        at = @At("HEAD"),
        cancellable = true
    )
    private void minequest$cancelBodyRenderWhileGrabbed(
            LivingEntity entity, 
            LivingEntityPatch<?> entitypatch, 
            LivingEntityRenderer<?, ?> renderer, 
            MultiBufferSource buffer, 
            PoseStack poseStack, 
            int packedLight, 
            float partialTicks, 
            CallbackInfo ci)
    {
        if (entitypatch != null && entity.m_20159_())
        {
            Entity vehicle = entity.m_20202_();
            if (vehicle != null)
            {
                String entityId = vehicle.m_6095_().m_20675_();
                // A substring test, so any type id containing either word matches, whatever its
                // namespace or suffix.
                boolean isTargetVehicle = entityId.contains("maledictus") || entityId.contains("aptrgangr");
                
                if (isTargetVehicle)
                {
                    boolean isCalledFromSafeLayer = false;

                    // Captured on each matching render. A frame from either layer anywhere on the
                    // stack, not only the direct caller, lets the render through.
                    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                    
                    for (StackTraceElement element : stackTrace)
                    {
                        if (element.getClassName().contains("MaledictusRiderLayer") ||
                            element.getClassName().contains("AptrgangrRiderLayer"))
                        {
                            isCalledFromSafeLayer = true;
                            break;
                        }
                    }

                    // ライダーレイヤーからの呼び出しは、スルーさせる
                    if (isCalledFromSafeLayer)
                    {
                        return;
                    }

                    // Push and pop bracket the tiny scale, so the pose stack has the same depth
                    // after this method as before it.
                    poseStack.m_85836_();

                    poseStack.m_85841_(0.0001f, 0.0001f, 0.0001f);
                    
                    // cancel() only flags the callback and does not leave the method, which is why
                    // the pop below still runs before the return.
                    ci.cancel();
					
					poseStack.m_85849_();
					
					return;
                }
            }
        }
    }
}
