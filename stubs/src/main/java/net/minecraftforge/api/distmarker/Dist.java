package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's Dist (not the real Forge): the physical side. */
public enum Dist {
    /**
     * No DEDICATED_SERVER constant here, unlike Forge.
     */
    CLIENT
}
