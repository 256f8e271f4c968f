// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public class CCBlocks {
    /** A step for the client only: plain here, it is not run. */
    public static Consumer<Block> onClient(Supplier<Consumer<Block>> step) {
        return block -> {
        };
    }
}
