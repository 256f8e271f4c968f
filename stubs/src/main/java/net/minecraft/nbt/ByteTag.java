// Stand-in for Minecraft: only what this project calls.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends NumericTag {
    private ByteTag(byte value) {
        super(value);
    }

    /**
     * Makes a new tag on each call, whereas the game hands out one cached instance per byte value.
     */
    public static ByteTag m_128266_(byte value) {
        return new ByteTag(value);
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(value.byteValue());
    }
}
