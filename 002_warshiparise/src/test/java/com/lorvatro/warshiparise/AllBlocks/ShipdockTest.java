/*
 * Runs the shipdock schematicannon against schematic files written under schematics/reward/<owner>
 * in the working directory. Each test places the cannon at (0, 64, 0), puts a deployed blueprint
 * in slot 0, sets it RUNNING and ticks it on a server-group thread until it stops. The checks
 * cover which loot barrels appear along x, the status message left behind, what ends up in slots 0
 * and 1, which folder loadSchematic reads for each item, and the deploy recipe that copies a
 * record onto a schematic.
 */
package com.lorvatro.warshiparise.AllBlocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvatro.warshiparise.AllBlocks.ShipdockSchematiccannon.ShipdockSchematicannonBlockEntity;
import com.lorvatro.warshiparise.TestWorld;
import com.lorvatro.warshiparise.WABlocks;
import com.lorvatro.warshiparise.WAItems;
import com.simibubi.create.AllItems;
import com.simibubi.create.content.schematics.SchematicItem;
import com.simibubi.create.content.schematics.cannon.SchematicannonBlockEntity.State;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import org.junit.jupiter.api.Test;

class ShipdockTest {
    private final ServerLevel level = TestWorld.level();
    private final BlockPos cannon = new BlockPos(0, 64, 0);

    /** Writes a schematic of `length` loot barrels in a row along x. */
    private static void writeSchematic(String path, int length) throws IOException {
        CompoundTag nbt = new CompoundTag();
        ListTag palette = new ListTag(), blocks = new ListTag();
        CompoundTag barrel = new CompoundTag();
        barrel.m_128359_("Name", "warshiparise:loot_barrel");
        palette.add(barrel);
        // Each block entry gets only a pos, one for each x from 0 to length - 1.
        for (int x = 0; x < length; x++) {
            CompoundTag block = new CompoundTag();
            block.m_128365_("pos", ints(x, 0, 0));
            blocks.add(block);
        }
        nbt.m_128365_("palette", palette);
        nbt.m_128365_("blocks", blocks);
        // The size is at least 1 along x, so the empty file written with length 0 still has size
        // 1x1x1 but no blocks.
        nbt.m_128365_("size", ints(Math.max(length, 1), 1, 1));
        File file = new File(path);
        // The owner folders are made first, since writing the file fails if they are missing.
        file.getParentFile().mkdirs();
        NbtIo.m_128944_(nbt, file);
    }

    private static ListTag ints(int... values) {
        ListTag list = new ListTag();
        for (int value : values) list.add(IntTag.m_128679_(value));
        return list;
    }

    /**
     * Anchor, owner Steve, file name, no rotation or mirror, and Deployed set; Reward is written
     * only when asked, so a non-reward blueprint lacks the key rather than holding false.
     */
    private static CompoundTag blueprintTag(String file, BlockPos anchor, boolean reward) {
        CompoundTag tag = new CompoundTag(), anchorTag = new CompoundTag();
        anchorTag.m_128405_("X", anchor.m_123341_());
        anchorTag.m_128405_("Y", anchor.m_123342_());
        anchorTag.m_128405_("Z", anchor.m_123343_());
        tag.m_128365_("Anchor", anchorTag);
        tag.m_128359_("Owner", "Steve");
        tag.m_128359_("File", file);
        tag.m_128359_("Rotation", "NONE");
        tag.m_128359_("Mirror", "NONE");
        tag.m_128379_("Deployed", true);
        if (reward) tag.m_128379_("Reward", true);
        return tag;
    }

    /** Runs the task on a thread of the server's thread group, as the game ticks block entities. */
    private static void onServer(Runnable task) throws InterruptedException {
        Thread server = new Thread(SidedThreadGroups.SERVER, task);
        // join waits for the task to end, so the test sees every change made on the server thread.
        server.start();
        server.join();
    }

    /** Places the cannon, loads the blueprint and presses play. */
    private ShipdockSchematicannonBlockEntity cannon(ItemStack blueprint) {
        level.m_7731_(cannon, WABlocks.SHIPDOCK_SCHEMATICANNON.get().m_49966_(), 3);
        ShipdockSchematicannonBlockEntity be = (ShipdockSchematicannonBlockEntity) level.m_7702_(cannon);
        be.inventory.setStackInSlot(0, blueprint);
        be.state = State.RUNNING;
        return be;
    }

    private static ItemStack stack(ItemStack blueprint, CompoundTag tag) {
        blueprint.m_41751_(tag);
        return blueprint;
    }

    /** Ticks the cannon on the server until it stops, pressing play again when it is ready if `play`. */
    private static ShipdockSchematicannonBlockEntity run(ShipdockSchematicannonBlockEntity be, int ticks, boolean play) throws InterruptedException {
        onServer(() -> {
            // The ready check comes before each tick, so a cannon that turned ready on the last
            // pass runs again on this one.
            for (int tick = 0; tick < ticks && be.state != State.STOPPED; tick++) {
                if (play && be.statusMsg.equals("ready")) be.state = State.RUNNING;
                be.tick();
            }
        });
        return be;
    }

    private ShipdockSchematicannonBlockEntity print(CompoundTag tag) throws InterruptedException {
        // Every print here gets a budget of 200 ticks, with play pressed whenever the cannon is
        // ready.
        return run(cannon(stack(AllItems.SCHEMATIC.asStack(), tag)), 200, true);
    }

    private List<Boolean> placed(int from, int to) {
        // One entry per x in [from, to) at y 64 and z 0, true where the block is
        // WABlocks.LOOT_BARREL.
        return IntStream.range(from, to).mapToObj(x -> level.m_8055_(new BlockPos(x, 64, 0)).m_60734_() == WABlocks.LOOT_BARREL.get()).toList();
    }

    @Test
    void rewardSchematicIsPrintedWithoutGunpowderIntoARecord() throws Exception {
        writeSchematic("schematics/reward/Steve/row.nbt", 4);
        ShipdockSchematicannonBlockEntity be = print(blueprintTag("row.nbt", cannon.m_7918_(1, 0, 0), true));
        assertEquals("finished", be.statusMsg);
        // With the anchor at x = 1, barrels are expected at x = 2 to 4 only.
        assertEquals(List.of(false, true, true, true), placed(1, 5));
        // Afterwards slot 0 is expected empty and slot 1 to hold a schematic record whose tag
        // keeps only Anchor, Rotation, Mirror and Deployed, with Owner, File and Reward gone.
        assertTrue(be.inventory.getStackInSlot(0).m_41619_());
        ItemStack record = be.inventory.getStackInSlot(1);
        assertSame(WAItems.SCHEMATIC_RECORD.get(), record.m_41720_());
        assertEquals(Set.of("Anchor", "Rotation", "Mirror", "Deployed"), record.m_41783_().m_128431_());
        assertEquals(1, record.m_41783_().m_128469_("Anchor").m_128451_("X"));
    }

    @Test
    void blocksAvailableLimitsThePrint() throws Exception {
        writeSchematic("schematics/reward/Steve/row.nbt", 4);
        CompoundTag tag = blueprintTag("row.nbt", cannon.m_7918_(2, 0, 0), true);
        // A budget of 2 caps the print: barrels at x = 2 and 3, none at 4 and 5.
        tag.m_128405_("BlocksAvailable", 2);
        ShipdockSchematicannonBlockEntity be = print(tag);
        assertEquals("finished", be.statusMsg);
        assertEquals(List.of(true, true, false, false), placed(2, 6));

        // The next blueprint has no budget, with the record still in slot 1.
        be.inventory.setStackInSlot(0, stack(AllItems.SCHEMATIC.asStack(), blueprintTag("row.nbt", cannon.m_7918_(6, 0, 0), true)));
        be.state = State.RUNNING;
        run(be, 200, true);
        // All four barrels at x = 6 to 9 are expected, so neither the record in slot 1 nor the
        // earlier budget limits this print.
        assertEquals(List.of(true, true, true, true), placed(6, 10));

        // Reloaded mid-print: a new cannon gets back the swapped schematic with 1 block left.
        tag = blueprintTag("row.nbt", cannon.m_7918_(10, 0, 0), true);
        tag.m_128405_("BlocksAvailable", 1);
        run(cannon(stack(WAItems.SHIPDOCK_SCHEMATIC.asStack(), tag)), 200, true);
        // With a budget of 1, only x = 10 is expected to be filled.
        assertEquals(List.of(true, false), placed(10, 12));
    }

    @Test
    void aReadyCannonWaitsForPlayAndStopsWhenItsBlueprintIsTaken() throws Exception {
        writeSchematic("schematics/reward/Steve/row.nbt", 4);
        // play is false, so the cannon is left at ready; after up to 50 ticks nothing is placed.
        ShipdockSchematicannonBlockEntity be = run(cannon(stack(AllItems.SCHEMATIC.asStack(), blueprintTag("row.nbt", cannon.m_7918_(5, 0, 0), true))), 50, false);
        assertEquals("ready", be.statusMsg);
        assertEquals(List.of(false), placed(5, 6));

        run(be, 3, true);
        // Emptying slot 0 and putting a bare record in slot 1 takes the blueprint away; the cannon
        // is then expected to stop with schematicInvalid, with only x = 5 printed.
        be.inventory.setStackInSlot(0, ItemStack.f_41583_);
        be.inventory.setStackInSlot(1, WAItems.SCHEMATIC_RECORD.asStack());
        assertEquals("schematicInvalid", run(be, 200, true).statusMsg);
        assertEquals(List.of(true, false, false, false), placed(5, 9));
    }

    @Test
    void cannonStopsOnBadBlueprints() throws Exception {
        writeSchematic("schematics/reward/Steve/row.nbt", 1);
        writeSchematic("schematics/reward/Steve/empty.nbt", 0);
        // Each bad blueprint gives its own status: no Reward flag gives schematicInvalid, an
        // anchor 300 blocks out gives targetOutsideRange, a schematic with no blocks gives
        // noSuchShip, and an untagged schematic gives schematicInvalid.
        assertEquals("schematicInvalid", print(blueprintTag("row.nbt", cannon.m_7918_(3, 0, 0), false)).statusMsg);
        assertEquals("targetOutsideRange", print(blueprintTag("row.nbt", cannon.m_7918_(300, 0, 0), true)).statusMsg);
        assertEquals("noSuchShip", print(blueprintTag("empty.nbt", cannon.m_7918_(3, 0, 0), true)).statusMsg);
        assertEquals("schematicInvalid", run(cannon(AllItems.SCHEMATIC.asStack()), 200, true).statusMsg);
        assertEquals(List.of(false), placed(3, 4));
    }

    @Test
    void shipdockSchematicsLoadOnlyFromTheRewardFolderAndOthersFromCreates() throws Exception {
        writeSchematic("schematics/reward/Steve/ship.nbt", 3);
        writeSchematic("schematics/outside.nbt", 3);
        writeSchematic("schematics/uploaded/Steve/create.nbt", 2);
        // Each case is owner, file and expected block count: only Steve's ship.nbt in reward/Steve
        // loads, while a path climbing out with .., a name not ending in .nbt, another owner, and
        // a file kept in Create's uploaded folder all load empty.
        String[][] cases = {{"Steve", "ship.nbt", "3"}, {"Steve", "../../outside.nbt", "0"}, {"Steve", "ship.txt", "0"}, {"Alex", "ship.nbt", "0"},
                {"Steve", "create.nbt", "0"}};
        for (String[] ownerFileBlocks : cases)
            assertEquals(Integer.parseInt(ownerFileBlocks[2]), load(WAItems.SHIPDOCK_SCHEMATIC.asStack(), ownerFileBlocks[0], ownerFileBlocks[1]));
        // Create's plain schematic reads uploaded/<owner> and not the reward folder, since the
        // mixin leaves it to Create.
        assertEquals(2, load(AllItems.SCHEMATIC.asStack(), "Steve", "create.nbt"));
        assertEquals(0, load(AllItems.SCHEMATIC.asStack(), "Steve", "ship.nbt"));
    }

    /** The number of blocks that Create's schematic loading, run on the server, reads for the blueprint. */
    private int load(ItemStack blueprint, String owner, String file) throws InterruptedException {
        blueprint.m_41751_(blueprintTag(file, cannon, true));
        // Owner is overwritten after the full tag is set, so each case can name a different owner.
        blueprint.m_41783_().m_128359_("Owner", owner);
        StructureTemplate[] loaded = new StructureTemplate[1];
        // The one-element array carries the template out of the lambda, which cannot assign to a
        // local variable.
        onServer(() -> loaded[0] = SchematicItem.loadSchematic(level.m_246945_(Registries.f_256747_), blueprint));
        return loaded[0].blocks().size();
    }

    @Test
    void deployRecipeCopiesTheRecordOntoOneSchematic() {
        ItemStack schematic = AllItems.SCHEMATIC.asStack();
        schematic.m_41784_().m_128359_("File", "row.nbt");
        // Two schematics share the slot, yet a single one is expected as the result.
        schematic.m_41764_(2);
        ItemStack record = WAItems.SCHEMATIC_RECORD.asStack();
        record.m_41751_(blueprintTag("other.nbt", cannon, false));
        // File is removed from the record, so the File found in the result can only come from the
        // schematic.
        record.m_41783_().m_128473_("File");
        RecipeManager recipes = new RecipeManager();

        TransientCraftingContainer grid = new TransientCraftingContainer(3, 3);
        grid.m_6836_(4, schematic);
        grid.m_6836_(8, record);
        Optional<CraftingRecipe> recipe = recipes.m_44015_(RecipeType.f_44107_, grid, level);
        ItemStack result = recipe.orElseThrow().m_5874_(grid, null);
        assertEquals(1, result.m_41613_());
        assertTrue(result.m_41720_() == AllItems.SCHEMATIC.get() && result.m_41783_().m_128471_("Deployed"));
        assertEquals("row.nbt", result.m_41783_().m_128461_("File"));
        assertFalse(recipe.get().m_8004_(1, 1));

        // A third item in slot 0, whether another schematic, another record or an unrelated item,
        // must leave the grid matching no recipe.
        for (ItemStack extra : new ItemStack[] {schematic, record, WAItems.MYSTERIOUS_BOTTLE.asStack()}) {
            grid.m_6836_(0, extra);
            assertTrue(recipes.m_44015_(RecipeType.f_44107_, grid, level).isEmpty());
        }
    }
}
