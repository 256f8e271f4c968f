// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.blockEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SmartBlockEntity extends BlockEntity {
    protected final List<BlockEntityBehaviour> behaviours = new ArrayList<>();
    protected int lazyTickRate = 10;
    protected int lazyTickCounter;
    private boolean initialized;

    public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Called by the level every tick. */
    public void tick() {
        if (!initialized && m_58898_()) {
            initialize();
            initialized = true;
        }
        if (lazyTickCounter-- <= 0) {
            lazyTickCounter = lazyTickRate;
            lazyTick();
        }
        forEachBehaviour(BlockEntityBehaviour::tick);
    }

    /**
     * Empty here, while Create's version initializes each behaviour and runs one lazy tick.
     */
    public void initialize() {
    }

    public void lazyTick() {
    }

    public void forEachBehaviour(Consumer<BlockEntityBehaviour> action) {
        behaviours.forEach(action);
    }
}
