// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.util.entry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockEntry<T extends Block> extends ItemProviderEntry<T> {
    public BlockEntry(ResourceLocation id, Registry<? super T> registry) {
        super(id, registry);
    }
}
