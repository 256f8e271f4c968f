/*
 * A block with no behaviour beyond what Block takes from its properties.
 */
package com.lorvatro.warshiparise.AllBlocks;

import net.minecraft.world.level.block.Block;

public class LootBarrelBlock extends Block {
    public LootBarrelBlock(Properties properties) {
        super(properties);
    }
}
