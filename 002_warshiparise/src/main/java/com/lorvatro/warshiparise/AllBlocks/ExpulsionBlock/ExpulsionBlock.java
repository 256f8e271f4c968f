package com.lorvatro.warshiparise.AllBlocks.ExpulsionBlock;

import com.lorvatro.warshiparise.WABlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ExpulsionBlock extends Block implements EntityBlock {
    public ExpulsionBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return WABlockEntities.EXPULSION_BLOCKENTITY.create(pos, state);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Every player within 16 blocks of the block's centre is moved out along the horizontal line
        // from the centre, to 17 blocks away at the same height; the next tick comes 40 ticks on.
        Vec3 centre = pos.m_252807_();
        for (ServerPlayer player : level.m_6907_()) {
            if (player.m_20238_(centre) <= 16 * 16) {
                Vec3 away = new Vec3(player.m_20185_() - centre.f_82479_, 0, player.m_20189_() - centre.f_82481_).m_82541_().m_82490_(17);
                player.m_6021_(centre.f_82479_ + away.f_82479_, player.m_20186_(), centre.f_82481_ + away.f_82481_);
            }
        }
        level.m_186460_(pos, this, 40);
    }
}
