// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.util.entry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemEntry<T extends Item> extends ItemProviderEntry<T> {
    public ItemEntry(ResourceLocation id, Registry<? super T> registry) {
        super(id, registry);
    }
}
