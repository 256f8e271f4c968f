// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.slice;

import net.minecraft.world.level.block.Block;

public class CopycatSliceBlock extends Block {
    public CopycatSliceBlock(Properties properties) {
        super(properties);
    }
}
