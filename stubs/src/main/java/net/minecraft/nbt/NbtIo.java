// Stand-in for Minecraft: only what this project calls.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Reads and writes the named-tag binary format, gzip-compressed where the name says so. */
public class NbtIo {
    public static CompoundTag m_128934_(DataInput in, NbtAccounter accounter) throws IOException {
        if (in.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        return (CompoundTag) read(10, in);
    }

    public static CompoundTag m_128937_(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(file.toPath()))))) {
            return m_128934_(in, NbtAccounter.f_128917_);
        }
    }

    public static void m_128944_(CompoundTag tag, File file) throws IOException {
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(Files.newOutputStream(file.toPath()))))) {
            out.writeByte(10);
            out.writeUTF("");
            tag.write(out);
        }
    }

    private static Tag read(int type, DataInput in) throws IOException {
        switch (type) {
            case 1: return ByteTag.m_128266_(in.readByte());
            case 3: return IntTag.m_128679_(in.readInt());
            case 6: return DoubleTag.m_128500_(in.readDouble());
            case 8: return new StringTag(in.readUTF());
            case 9: {
                byte elementType = in.readByte();
                ListTag list = new ListTag();
                for (int i = in.readInt(); i > 0; i--) list.add(read(elementType, in));
                return list;
            }
            case 10: {
                CompoundTag compound = new CompoundTag();
                for (byte t = in.readByte(); t != 0; t = in.readByte()) {
                    String key = in.readUTF();
                    compound.m_128365_(key, read(t, in));
                }
                return compound;
            }
            // Types other than byte, int, double, string, list and compound end here; the game
            // also reads short, long, float and the array tags.
            default: throw new IOException("Unsupported tag type " + type);
        }
    }
}
