package com.lorvatro.warshiparise.AllBlocks.FatigueBlock;

import com.lorvatro.warshiparise.WABlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FatigueBlock extends Block implements EntityBlock {
    public FatigueBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return WABlockEntities.FATIGUE_BLOCKENTITY.create(pos, state);
    }
}
