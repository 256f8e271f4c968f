// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.schematics;

import java.util.HashMap;
import java.util.Map;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/** Walks a deployed schematic's box position by position, placed at its anchor (rotation and mirror left aside). */
public class SchematicPrinter {
    public interface PlacementPredicate {
        boolean shouldPlace(BlockPos pos, BlockState state, BlockEntity blockEntity, BlockState toReplace, BlockState toReplaceOther, boolean isNormalCube);
    }

    public interface BlockTargetHandler {
        void handle(BlockPos target, BlockState blockState, BlockEntity blockEntity);
    }

    public interface EntityTargetHandler {
        void handle(BlockPos target, Entity entity);
    }

    private boolean schematicLoaded;
    private BlockPos schematicAnchor;
    private Vec3i size;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private int index;

    public void loadSchematic(ItemStack blueprint, Level originalWorld, boolean processNBT) {
        if (!blueprint.m_41782_() || !blueprint.m_41783_().m_128471_("Deployed")) return;
        CompoundTag anchor = blueprint.m_41783_().m_128469_("Anchor");
        schematicAnchor = new BlockPos(anchor.m_128451_("X"), anchor.m_128451_("Y"), anchor.m_128451_("Z"));
        StructureTemplate template = SchematicItem.loadSchematic(originalWorld.m_246945_(Registries.f_256747_), blueprint);
        size = template.m_163801_();
        blocks.clear();
        template.blocks().forEach(info -> {
            if (!info.state().m_60795_()) blocks.put(info.pos(), info.state());
        });
        index = -1;
        schematicLoaded = true;
    }

    public boolean isLoaded() {
        return schematicLoaded;
    }

    /** Placing a loaded schematic can't fail here: its blocks are only read, not built into a world. */
    public boolean isErrored() {
        return false;
    }

    public boolean isWorldEmpty() {
        return blocks.isEmpty();
    }

    public BlockPos getAnchor() {
        return schematicAnchor;
    }

    /** Steps x first, then z, then y upwards; false past the last position. */
    public boolean advanceCurrentPos() {
        return ++index < size.m_123341_() * size.m_123342_() * size.m_123343_();
    }

    private BlockPos local() {
        int x = size.m_123341_(), z = size.m_123343_();
        return new BlockPos(index % x, index / (x * z), index / x % z);
    }

    public BlockPos getCurrentTarget() {
        return !schematicLoaded || index < 0 ? null : schematicAnchor.m_7918_(local().m_123341_(), local().m_123342_(), local().m_123343_());
    }

    private BlockState currentState() {
        return blocks.getOrDefault(local(), Blocks.f_50016_.m_49966_());
    }

    public ItemRequirement getCurrentRequirement() {
        if (currentState().m_60795_()) return ItemRequirement.NONE;
        Item item = currentState().m_60734_().m_5456_();
        return item == null ? ItemRequirement.INVALID : new ItemRequirement(new ItemStack(item));
    }

    public boolean shouldPlaceCurrent(Level world, PlacementPredicate predicate) {
        BlockPos target = getCurrentTarget();
        // Null goes in for the block entity and for toReplaceOther, where Create passes the
        // schematic's block entity and, for a bed or a lower door half, the world state at its
        // other half.
        return predicate.shouldPlace(target, currentState(), null, world.m_8055_(target), null, currentState().m_60796_(world, target));
    }

    public void handleCurrentTarget(BlockTargetHandler blockHandler, EntityTargetHandler entityHandler) {
        // The entity handler is never called and the block entity is always null, while Create's
        // printer goes on to place the schematic's entities after its blocks.
        blockHandler.handle(getCurrentTarget(), currentState(), null);
    }

    public void resetSchematic() {
        schematicLoaded = false;
        schematicAnchor = null;
        blocks.clear();
        index = -1;
    }
}
