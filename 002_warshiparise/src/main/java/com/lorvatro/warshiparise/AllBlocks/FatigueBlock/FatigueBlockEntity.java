/*
 * Calls m_186460_ on f_58857_ with its own position, the block from its state and 40 when it
 * loads, but only if f_58857_ is non-null and f_46443_ is false; shouldHighlight, which its
 * renderer reads, always returns true.
 */
package com.lorvatro.warshiparise.AllBlocks.FatigueBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class FatigueBlockEntity extends BlockEntity {

    public FatigueBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void onLoad() {
        if(f_58857_ != null && !f_58857_.f_46443_) {
            f_58857_.m_186460_(this.f_58858_, m_58900_().m_60734_(), 40);
        }
    }

    public boolean shouldHighlight() {
        return true;
    }
}
