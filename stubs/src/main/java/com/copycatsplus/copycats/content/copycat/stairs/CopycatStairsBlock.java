// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.stairs;

import net.minecraft.world.level.block.Block;

public class CopycatStairsBlock extends Block {
    public CopycatStairsBlock(Properties properties) {
        super(properties);
    }
}
