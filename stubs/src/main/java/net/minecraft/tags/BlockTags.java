// Stand-in for Minecraft: only what this project calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Keys carry no registry, unlike the game's TagKey.
     */
    public static final TagKey<Block> f_13030_ = new TagKey<>(new ResourceLocation("stairs"));
    public static final TagKey<Block> f_13031_ = new TagKey<>(new ResourceLocation("slabs"));
    public static final TagKey<Block> f_13049_ = new TagKey<>(new ResourceLocation("impermeable"));
}
