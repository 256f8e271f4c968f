// Stand-in for Minecraft: only what this project calls.
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
    /** readBlockState: the named block's state (a block has one state here), air for an unknown name. */
    public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
        Block block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(tag.m_128461_("Name")));
        return (block == null ? Blocks.f_50016_ : block).m_49966_();
    }
}
