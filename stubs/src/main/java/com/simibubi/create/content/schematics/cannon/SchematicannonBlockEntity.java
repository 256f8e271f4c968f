// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.schematics.cannon;

import com.simibubi.create.content.schematics.SchematicPrinter;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The cannon's state and the steps its printing uses. It has no attached inventories, gunpowder
 * slot or flights: a launched block is placed at once.
 */
public class SchematicannonBlockEntity extends SmartBlockEntity {
    public enum State {
        STOPPED, PAUSED, RUNNING
    }

    /** Slot 0 holds the blueprint, slot 1 the output. */
    public ItemStackHandler inventory = new ItemStackHandler(5);
    public SchematicPrinter printer = new SchematicPrinter();
    public State state = State.STOPPED;
    public String statusMsg = "idle";
    public boolean sendUpdate;
    public boolean hasCreativeCrate;
    public int neighbourCheckCooldown;
    public boolean firstRenderTick;
    public BlockPos previousTarget;
    public float schematicProgress;
    public int blocksPlaced;
    public int blocksToPlace;
    public boolean positionNotLoaded;
    public ItemStack missingItem;
    public int remainingFuel;
    public boolean skipMissing = true;
    public boolean replaceBlockEntities;
    public int replaceMode = 2;

    public SchematicannonBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Looks for attached inventories and a creative crate; the stand-in has none around it. */
    public void findInventories() {
        hasCreativeCrate = false;
    }

    @Override
    public void lazyTick() {
        super.lazyTick();
        findInventories();
    }

    protected void tickFlyingBlocks() {
    }

    protected void tickPaperPrinter() {
    }

    protected void refillFuelIfPossible() {
    }

    protected void initializePrinter(ItemStack blueprint) {
        printer.loadSchematic(blueprint, f_58857_, true);
    }

    protected void updateChecklist() {
    }

    protected void resetPrinter() {
        printer.resetSchematic();
        missingItem = null;
        sendUpdate = true;
        schematicProgress = 0;
        blocksPlaced = 0;
        blocksToPlace = 0;
    }

    /** Only a creative crate gives items here. */
    protected boolean grabItemsFromAttachedInventories(ItemRequirement.StackRequirement required, boolean simulate) {
        return hasCreativeCrate;
    }

    protected boolean shouldIgnoreBlockState(BlockState state, BlockEntity blockEntity) {
        return state.m_60734_() == Blocks.f_50454_;
    }

    protected void launchBlockOrBelt(BlockPos target, ItemStack icon, BlockState blockState, BlockEntity blockEntity) {
        f_58857_.m_7731_(target, blockState, 3);
        blocksPlaced++;
    }

    protected void launchEntity(BlockPos target, ItemStack icon, Entity entity) {
        f_58857_.m_7967_(entity);
    }
}
