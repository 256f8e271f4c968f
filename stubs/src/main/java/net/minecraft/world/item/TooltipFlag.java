// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.item;

public interface TooltipFlag {
}
