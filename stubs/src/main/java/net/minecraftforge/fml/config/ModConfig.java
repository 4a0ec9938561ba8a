package net.minecraftforge.fml.config;

/** Stand-in for Forge's ModConfig (not the real Forge): the kinds of config a mod registers. */
public class ModConfig {
    public enum Type {
        /**
         * Forge also has CLIENT and SERVER.
         */
        COMMON
    }
}
