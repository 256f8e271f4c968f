// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.layer;

import net.minecraft.world.level.block.Block;

public class CopycatLayerBlock extends Block {
    public CopycatLayerBlock(Properties properties) {
        super(properties);
    }
}
