// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        f_45578_ = x;
        f_45579_ = z;
    }

    public ChunkPos(BlockPos pos) {
        this(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    public long m_45588_() {
        return f_45578_ & 0xFFFFFFFFL | (f_45579_ & 0xFFFFFFFFL) << 32;
    }
}
