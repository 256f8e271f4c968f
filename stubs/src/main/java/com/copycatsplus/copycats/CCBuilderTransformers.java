// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats;

import java.util.function.UnaryOperator;

import com.tterrag.registrate.builders.BlockBuilder;

import net.minecraft.world.level.block.Block;

/** Block settings and data generation of a copycat: plain. */
public class CCBuilderTransformers {
    public static <B extends Block, P> UnaryOperator<BlockBuilder<B, P>> copycat() {
        return b -> b;
    }

    public static <B extends Block, P> UnaryOperator<BlockBuilder<B, P>> multiCopycat() {
        return b -> b;
    }
}
