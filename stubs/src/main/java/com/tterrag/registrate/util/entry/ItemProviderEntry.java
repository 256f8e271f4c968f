// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.util.entry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemProviderEntry<T extends ItemLike> extends RegistryEntry<T> implements ItemLike {
    public ItemProviderEntry(ResourceLocation id, Registry<? super T> registry) {
        super(id, registry);
    }

    @Override
    public Item m_5456_() {
        return get().m_5456_();
    }

    public ItemStack asStack() {
        return new ItemStack(this);
    }
}
