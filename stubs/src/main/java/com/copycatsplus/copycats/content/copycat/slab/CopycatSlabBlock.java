// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.slab;

import net.minecraft.world.level.block.Block;

public class CopycatSlabBlock extends Block {
    public CopycatSlabBlock(Properties properties) {
        super(properties);
    }
}
