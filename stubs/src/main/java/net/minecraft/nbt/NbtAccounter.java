// Stand-in for Minecraft: only what this project calls.
package net.minecraft.nbt;

/** Keeps the quota it is given; the stand-in reads without counting. */
public record NbtAccounter(long quota) {
    public static final NbtAccounter f_128917_ = new NbtAccounter(Long.MAX_VALUE);
}
