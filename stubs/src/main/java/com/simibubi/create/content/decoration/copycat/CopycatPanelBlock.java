// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.decoration.copycat;

import net.minecraft.world.level.block.Block;

public class CopycatPanelBlock extends Block {
    public CopycatPanelBlock(Properties properties) {
        super(properties);
    }
}
