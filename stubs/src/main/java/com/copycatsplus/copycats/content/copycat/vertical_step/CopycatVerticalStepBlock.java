// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.vertical_step;

import net.minecraft.world.level.block.Block;

public class CopycatVerticalStepBlock extends Block {
    public CopycatVerticalStepBlock(Properties properties) {
        super(properties);
    }
}
