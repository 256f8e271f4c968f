// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.data;

import java.util.function.UnaryOperator;

import com.tterrag.registrate.builders.BlockBuilder;

import net.minecraft.world.level.block.Block;

public class TagGen {
    /** Tag data generation: plain. */
    public static <T extends Block, P> UnaryOperator<BlockBuilder<T, P>> pickaxeOnly() {
        return b -> b;
    }
}
