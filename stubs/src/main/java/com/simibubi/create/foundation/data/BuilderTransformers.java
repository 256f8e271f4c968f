// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.data;

import java.util.function.UnaryOperator;

import com.tterrag.registrate.builders.BlockBuilder;

import net.minecraft.world.level.block.Block;

public class BuilderTransformers {
    /** Block settings and data generation of a copycat: plain. */
    public static <B extends Block, P> UnaryOperator<BlockBuilder<B, P>> copycat() {
        return b -> b;
    }
}
