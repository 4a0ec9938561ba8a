package net.minecraft.world.effect;

/** Stand-in for Minecraft's MobEffect (not the real game): a kind of status effect. */
public class MobEffect {
}
