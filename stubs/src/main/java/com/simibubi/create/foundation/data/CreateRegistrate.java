// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.data;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;
import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.BlockEntityBuilder;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CreateRegistrate extends AbstractRegistrate<CreateRegistrate> {
    protected CreateRegistrate(String modid) {
        super(modid);
    }

    public static CreateRegistrate create(String modid) {
        return new CreateRegistrate(modid);
    }

    @Override
    public <T extends BlockEntity> CreateBlockEntityBuilder<T, CreateRegistrate> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return new CreateBlockEntityBuilder<>(this, self(), name, factory);
    }

    /** Client model step: plain. */
    public static Consumer<Block> connectedTextures(Supplier<ConnectedTextureBehaviour> behavior) {
        // Ignored here, while Create registers the behaviour for the block on the client.
        return block -> {
        };
    }

    /** Client model step: plain. */
    public static Consumer<Block> blockModel(Supplier<Function<BakedModel, ? extends BakedModel>> func) {
        // Ignored too, while Create wraps the block's model with it.
        return block -> {
        };
    }
}
