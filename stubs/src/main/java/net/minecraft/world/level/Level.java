package net.minecraft.world.level;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft's Level (not the real game): its side and the blocks that stand in it. */
public class Level {
    public final Set<BlockPos> blocks = new HashSet<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    /** isClientSide() */
    public boolean m_5776_() {
        return clientSide;
    }

    /**
     * dropBlock is ignored; nothing drops.
     */
    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        return blocks.remove(pos);
    }
}
