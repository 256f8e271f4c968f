// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
