// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.util;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record DataIngredient(TagKey<Item> tag) {
    public static DataIngredient tag(TagKey<Item> tag) {
        return new DataIngredient(tag);
    }
}
