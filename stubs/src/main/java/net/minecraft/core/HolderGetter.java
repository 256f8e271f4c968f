// Stand-in for Minecraft: only what this project calls.
package net.minecraft.core;

public interface HolderGetter<T> {
}
