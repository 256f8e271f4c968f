// Stand-in for Create: only what this project calls.
package com.simibubi.create;

import com.simibubi.create.content.schematics.SchematicItem;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

/** Create's own items, registered as this class loads. */
public class AllItems {
    /**
     * Each item is registered straight into the item registry as this class loads; Create
     * registers its items through Registrate.
     */
    public static final ItemEntry<Item> EMPTY_SCHEMATIC = register("empty_schematic", new Item(new Item.Properties()));
    public static final ItemEntry<SchematicItem> SCHEMATIC = register("schematic", new SchematicItem(new Item.Properties().m_41487_(1)));

    private static <T extends Item> ItemEntry<T> register(String name, T item) {
        ResourceLocation id = Create.asResource(name);
        ForgeRegistries.ITEMS.register(id, item);
        return new ItemEntry<>(id, ForgeRegistries.ITEMS);
    }
}
