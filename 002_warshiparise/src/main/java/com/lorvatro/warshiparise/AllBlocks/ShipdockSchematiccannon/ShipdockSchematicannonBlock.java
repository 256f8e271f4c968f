/*
 * Every other behaviour is inherited unchanged from SchematicannonBlock; the override narrows the
 * return type, so callers get the shipdock entity type from its registry entry in WABlockEntities.
 */
package com.lorvatro.warshiparise.AllBlocks.ShipdockSchematiccannon;

import com.lorvatro.warshiparise.WABlockEntities;
import com.simibubi.create.content.schematics.cannon.SchematicannonBlock;

import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Create's schematicannon block, making the shipdock cannon's block entity instead of Create's.
 */
public class ShipdockSchematicannonBlock extends SchematicannonBlock {
    public ShipdockSchematicannonBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntityType<? extends ShipdockSchematicannonBlockEntity> getBlockEntityType() {
        return WABlockEntities.SHIPDOCK_SCHEMATICANNON.get();
    }
}
