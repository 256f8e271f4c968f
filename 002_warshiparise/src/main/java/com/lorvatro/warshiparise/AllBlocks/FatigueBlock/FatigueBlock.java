/*
 * A block that, on each tick callback, applies a 60-tick effect at amplifier 2 to every nearby
 * player and asks the level for the next call 40 ticks later. Since the effect lasts 20 ticks
 * longer than the gap, a player who stays in range keeps it without a break.
 */
package com.lorvatro.warshiparise.AllBlocks.FatigueBlock;

import com.lorvatro.warshiparise.WABlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FatigueBlock extends Block implements EntityBlock {
    public FatigueBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return WABlockEntities.FATIGUE_BLOCKENTITY.create(pos, state);
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Every player within 16 blocks of the block's centre gets Mining Fatigue III for 60 ticks;
        // the next tick, 40 ticks on, renews it while the block stands.
        Vec3 centre = pos.m_252807_();
        for (ServerPlayer player : level.m_6907_()) {
            // Squared distances avoid a square root: a player 5 blocks away gives 25 <= 256 and is
            // affected, one 30 away gives 900 and is not.
            if (player.m_20238_(centre) <= 16 * 16) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, 2));
            }
        }
        level.m_186460_(pos, this, 40);
    }
}
