// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
