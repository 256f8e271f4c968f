// Stand-in for Minecraft: only what this project calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntTag extends NumericTag {
    private IntTag(int value) {
        super(value);
    }

    /**
     * New each call; the game caches small values.
     */
    public static IntTag m_128679_(int value) {
        return new IntTag(value);
    }

    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(value.intValue());
    }
}
