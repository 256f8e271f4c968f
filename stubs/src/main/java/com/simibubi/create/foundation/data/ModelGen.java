// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.data;

import java.util.function.Function;

import com.tterrag.registrate.builders.ItemBuilder;

import net.minecraft.world.item.BlockItem;

public class ModelGen {
    /** The item model is data generation (plain); the item is built and the block builder handed back. */
    public static <I extends BlockItem, P> Function<ItemBuilder<I, P>, P> customItemModel(String... folders) {
        return ItemBuilder::build;
    }
}
