// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.util.entry;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityEntry<T extends BlockEntity> extends RegistryEntry<BlockEntityType<T>> {
    public BlockEntityEntry(ResourceLocation id) {
        super(id, ForgeRegistries.BLOCK_ENTITY_TYPES);
    }

    public T create(BlockPos pos, BlockState state) {
        return get().m_155264_(pos, state);
    }
}
