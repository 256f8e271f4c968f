// Stand-in for Forge: only what this project calls.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Tags {
    public static class Blocks {
        public static final TagKey<Block> GLASS_COLORLESS = new TagKey<>(new ResourceLocation("forge", "glass/colorless"));
    }

    public static class Items {
        public static final TagKey<Item> GLASS_COLORLESS = new TagKey<>(new ResourceLocation("forge", "glass/colorless"));
    }
}
