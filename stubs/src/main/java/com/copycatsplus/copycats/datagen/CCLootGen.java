// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.datagen;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;

/** Loot data generation: plain. */
public class CCLootGen {
    public static Function<Block, LootTable.Builder> lootForLayers() {
        return block -> new LootTable.Builder();
    }

    public static <T extends Block> BiConsumer<RegistrateBlockLootTables, T> build(Function<Block, LootTable.Builder> loot) {
        return (tables, block) -> tables.m_247577_(block, loot.apply(block));
    }
}
