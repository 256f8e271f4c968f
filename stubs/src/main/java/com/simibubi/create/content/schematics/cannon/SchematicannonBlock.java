// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.schematics.cannon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Create's own cannon type is left out, so a subclass names its block-entity type. */
public abstract class SchematicannonBlock extends Block implements EntityBlock {
    public SchematicannonBlock(Properties properties) {
        super(properties);
    }

    public abstract BlockEntityType<? extends SchematicannonBlockEntity> getBlockEntityType();

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return getBlockEntityType().m_155264_(pos, state);
    }
}
