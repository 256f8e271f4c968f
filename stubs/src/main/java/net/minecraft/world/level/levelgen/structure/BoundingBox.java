// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.Vec3i;

/**
 * Inverted bounds stay as given; Minecraft's constructor reorders them, keeping spans positive.
 */
public record BoundingBox(int m_162395_, int m_162396_, int m_162398_, int m_162399_, int m_162400_, int m_162401_) {
    public static BoundingBox m_162375_(Vec3i a, Vec3i b) {
        return new BoundingBox(Math.min(a.m_123341_(), b.m_123341_()), Math.min(a.m_123342_(), b.m_123342_()),
                Math.min(a.m_123343_(), b.m_123343_()), Math.max(a.m_123341_(), b.m_123341_()),
                Math.max(a.m_123342_(), b.m_123342_()), Math.max(a.m_123343_(), b.m_123343_()));
    }

    public int m_71056_() {
        return m_162399_ - m_162395_ + 1;
    }

    public int m_71057_() {
        return m_162400_ - m_162396_ + 1;
    }

    public int m_71058_() {
        return m_162401_ - m_162398_ + 1;
    }
}
