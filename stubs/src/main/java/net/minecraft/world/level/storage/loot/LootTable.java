// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public static class Builder {
    }
}
