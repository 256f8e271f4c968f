package com.lorvatro.warshiparise.AllBlocks.ExpulsionBlock;

import com.lorvatro.warshiparise.WABlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ExpulsionBlock extends Block implements EntityBlock {
    public ExpulsionBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return WABlockEntities.EXPULSION_BLOCKENTITY.create(pos, state);
    }
}
