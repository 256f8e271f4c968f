// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.data;

import java.util.function.Function;
import java.util.function.Supplier;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.builders.BlockEntityBuilder;

import net.minecraft.world.level.block.entity.BlockEntity;

public class CreateBlockEntityBuilder<T extends BlockEntity, P> extends BlockEntityBuilder<T, P> {
    public CreateBlockEntityBuilder(AbstractRegistrate<?> owner, P parent, String name, BlockEntityFactory<T> factory) {
        super(owner, parent, name, factory);
    }

    /** Client instance step: plain. */
    public CreateBlockEntityBuilder<T, P> instance(Supplier<Function<? super T, ?>> instanceFactory) {
        // The factory is dropped, where Create registers it for instanced rendering on the client.
        return this;
    }
}
