// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {
}
