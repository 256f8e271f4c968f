// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;

import net.minecraft.world.level.block.Block;

public class CCCustomModels {
    /** Client model step: plain. */
    public static Consumer<Block> createBlockModel(Supplier<? extends CopycatModelCore> core) {
        return block -> {
        };
    }
}
