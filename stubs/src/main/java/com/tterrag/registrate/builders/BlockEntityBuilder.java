// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.builders;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityBuilder<T extends BlockEntity, P> {
    public interface BlockEntityFactory<T extends BlockEntity> {
        T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
    }

    private final AbstractRegistrate<?> owner;
    private final String name;
    private final BlockEntityFactory<T> factory;
    private final List<Supplier<? extends Block>> validBlocks = new ArrayList<>();
    private Supplier<Function<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer;

    /**
     * The parent argument is dropped and there is no build() back to it, unlike Registrate's
     * builders, which keep the parent and return it from build().
     */
    public BlockEntityBuilder(AbstractRegistrate<?> owner, P parent, String name, BlockEntityFactory<T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
    }

    @SafeVarargs
    public final BlockEntityBuilder<T, P> validBlocks(Supplier<? extends Block>... blocks) {
        validBlocks.addAll(List.of(blocks));
        return this;
    }

    /** The renderer is registered for the type once the type is registered. */
    public BlockEntityBuilder<T, P> renderer(Supplier<Function<BlockEntityRendererProvider.Context, BlockEntityRenderer<? super T>>> renderer) {
        this.renderer = renderer;
        return this;
    }

    @SuppressWarnings("unchecked")
    public BlockEntityEntry<T> register() {
        owner.<BlockEntityType<?>, BlockEntityType<T>>enqueue(ForgeRegistries.BLOCK_ENTITY_TYPES, name, () -> {
            Set<Block> blocks = validBlocks.stream().map(Supplier::get).collect(Collectors.toSet());
            BlockEntityType<T>[] type = new BlockEntityType[1];
            type[0] = new BlockEntityType<>((pos, state) -> factory.create(type[0], pos, state), blocks);
            return type[0];
        }, List.of(type -> {
            if (renderer != null)
                BlockEntityRenderers.m_173590_(type, context -> (BlockEntityRenderer<T>) renderer.get().apply(context));
        }));
        return new BlockEntityEntry<>(new ResourceLocation(owner.getModid(), name));
    }
}
