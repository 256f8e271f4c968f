// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.decoration.palettes;

import net.minecraft.world.level.block.Block;

public class ConnectedGlassBlock extends Block {
    public ConnectedGlassBlock(Properties properties) {
        super(properties);
    }
}
