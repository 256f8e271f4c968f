// Stand-in for Minecraft: only what this project calls.
package net.minecraft;

public enum ChatFormatting {
    GRAY, GOLD
}
