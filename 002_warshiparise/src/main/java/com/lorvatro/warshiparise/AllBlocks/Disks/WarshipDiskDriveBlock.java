/*
 * A block whose only behaviour of its own is to build its block entity through the disk drive
 * entry in WABlockEntities, handing over the position and state it is given.
 */
package com.lorvatro.warshiparise.AllBlocks.Disks;

import com.lorvatro.warshiparise.WABlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class WarshipDiskDriveBlock extends Block implements EntityBlock {
    public WarshipDiskDriveBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return WABlockEntities.WARSHIP_DISK_DRIVE_BLOCK_ENTITY.create(pos, state);
    }
}
