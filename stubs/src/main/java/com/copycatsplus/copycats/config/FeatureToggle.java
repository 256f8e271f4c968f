// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.config;

import java.util.function.UnaryOperator;

import com.tterrag.registrate.builders.BlockBuilder;

import net.minecraft.world.level.block.Block;

/** Feature toggles: plain, every feature is on. */
public class FeatureToggle {
    public static <T extends Block, P> UnaryOperator<BlockBuilder<T, P>> register(FeatureCategory... categories) {
        return b -> b;
    }
}
