// Stand-in for Minecraft: only what this project calls.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
