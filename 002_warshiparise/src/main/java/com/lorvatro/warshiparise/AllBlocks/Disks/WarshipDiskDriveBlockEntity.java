/*
 * A block entity with no state or behaviour of its own; it passes its type, position and block
 * state straight to BlockEntity.
 */
package com.lorvatro.warshiparise.AllBlocks.Disks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class WarshipDiskDriveBlockEntity extends BlockEntity {
    public WarshipDiskDriveBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
