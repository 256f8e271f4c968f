// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.providers.loot;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

/** Data generation: plain. */
public class RegistrateBlockLootTables {
    public void m_247577_(Block block, LootTable.Builder table) {
    }

    public LootTable.Builder m_247233_(Block block) {
        return new LootTable.Builder();
    }
}
