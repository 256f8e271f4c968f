// Stand-in for Minecraft: only what this project calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record StringTag(String m_7916_) implements Tag {
    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeUTF(m_7916_);
    }

    @Override
    public Tag m_6426_() {
        return this;
    }
}
