package net.minecraft.client.renderer;

/** Stand-in for Minecraft's MultiBufferSource (not the real game): where a renderer draws. */
public interface MultiBufferSource {
}
