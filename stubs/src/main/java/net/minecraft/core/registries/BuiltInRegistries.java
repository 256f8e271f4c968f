// Stand-in for Minecraft: only what this project calls.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = ForgeRegistries.BLOCKS;

    static {
        // The game's own blocks are in the registry before anyone looks one up.
        Blocks.f_50016_.m_49966_();
    }
}
