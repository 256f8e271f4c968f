package com.lorvatro.warshiparise.api.vs;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.alrolio.core.api.ships.Ship;
import org.alrolio.mod.common.VSGameUtilsKt;

public class AlroLio {

    /**
     * The ship that manages the block at pos, or null when the block is not on a ship.
     */
    @Nullable
    public static Ship getShipManagingBlock(Level level, BlockPos pos) {
        return VSGameUtilsKt.getShipManagingPos(level, pos);
    }
}
