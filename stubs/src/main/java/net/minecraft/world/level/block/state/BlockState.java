// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.storage.loot.LootParams;

public record BlockState(Block m_60734_) {
    public boolean m_60795_() {
        return m_60734_ == Blocks.f_50016_;
    }

    public boolean m_155947_() {
        return m_60734_ instanceof EntityBlock;
    }

    /** A full solid block: anything that is neither air nor see-through. */
    public boolean m_60796_(BlockGetter level, BlockPos pos) {
        return !m_60795_() && m_60734_.properties.canOcclude;
    }

    /** Every block drops its own item, when it has one. */
    public List<ItemStack> m_287290_(LootParams.Builder params) {
        Item item = m_60734_.m_5456_();
        return item == null ? List.of() : List.of(new ItemStack(item));
    }
}
