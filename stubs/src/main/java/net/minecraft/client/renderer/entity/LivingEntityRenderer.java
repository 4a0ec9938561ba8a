package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.LivingEntity;

/** Stand-in for Minecraft's LivingEntityRenderer (not the real game): the vanilla renderer of a mob. */
public class LivingEntityRenderer<T extends LivingEntity, M> {
}
