// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The blocks of a box, by position relative to its corner; saved as a palette of names and a block list. */
public class StructureTemplate {
    public record StructureBlockInfo(BlockPos pos, BlockState state) {
    }

    private final List<StructureBlockInfo> blocks = new ArrayList<>();
    private Vec3i size = new Vec3i(0, 0, 0);

    /**
     * Unlike the game, entities and block entity data are never captured, only block states.
     */
    public void m_163802_(Level level, BlockPos origin, Vec3i size, boolean withEntities, Block toIgnore) {
        blocks.clear();
        this.size = size;
        for (int x = 0; x < size.m_123341_(); x++)
            for (int y = 0; y < size.m_123342_(); y++)
                for (int z = 0; z < size.m_123343_(); z++) {
                    BlockState state = level.m_8055_(origin.m_7918_(x, y, z));
                    if (state.m_60734_() != toIgnore) blocks.add(new StructureBlockInfo(new BlockPos(x, y, z), state));
                }
    }

    public Vec3i m_163801_() {
        return size;
    }

    public List<StructureBlockInfo> blocks() {
        return blocks;
    }

    /**
     * Unlike the game, no DataVersion is written, palette entries hold only a name, and the entity
     * list is always empty.
     */
    public CompoundTag m_74618_(CompoundTag tag) {
        ListTag palette = new ListTag(), blockList = new ListTag();
        List<BlockState> states = new ArrayList<>();
        for (StructureBlockInfo info : blocks) {
            if (!states.contains(info.state())) {
                states.add(info.state());
                CompoundTag entry = new CompoundTag();
                entry.m_128359_("Name", BuiltInRegistries.f_256975_.getKey(info.state().m_60734_()).toString());
                palette.add(entry);
            }
            CompoundTag block = new CompoundTag();
            block.m_128405_("state", states.indexOf(info.state()));
            block.m_128365_("pos", ints(info.pos()));
            blockList.add(block);
        }
        tag.m_128365_("palette", palette);
        tag.m_128365_("blocks", blockList);
        tag.m_128365_("entities", new ListTag());
        tag.m_128365_("size", ints(size));
        return tag;
    }

    /**
     * Reads one palette and no entities or block entity data, unlike the game, which also takes a
     * list of palettes.
     */
    public void m_246595_(HolderGetter<Block> lookup, CompoundTag tag) {
        blocks.clear();
        ListTag palette = tag.m_128437_("palette", 10);
        size = vec(tag.m_128437_("size", 3));
        for (Tag entry : tag.m_128437_("blocks", 10)) {
            CompoundTag block = (CompoundTag) entry;
            blocks.add(new StructureBlockInfo(new BlockPos(vec(block.m_128437_("pos", 3))), NbtUtils.m_247651_(lookup, palette.m_128728_(block.m_128451_("state")))));
        }
    }

    private static ListTag ints(Vec3i v) {
        ListTag list = new ListTag();
        for (int i : new int[] {v.m_123341_(), v.m_123342_(), v.m_123343_()}) list.add(IntTag.m_128679_(i));
        return list;
    }

    private static Vec3i vec(ListTag list) {
        return list.size() < 3 ? new Vec3i(0, 0, 0)
                : new Vec3i(((NumericTag) list.get(0)).m_7047_(), ((NumericTag) list.get(1)).m_7047_(), ((NumericTag) list.get(2)).m_7047_());
    }
}
