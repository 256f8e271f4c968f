/*
 * Extends Create's schematicannon so that it acts as if a creative crate were attached and swaps a
 * deployed Create schematic for the mod's shipdock schematic. It can end printing early once the
 * "BlocksAvailable" budget in the blueprint's tag reaches 0. tick runs setup, lazy ticks,
 * behaviours, inventory rescans and flying blocks on both sides; where f_46443_ is false it then
 * runs paper printing, fuel and a loop of tickPrinter calls. tickPrinter loads through
 * initializePrinter, filters targets with shouldPlace and ends in finishedPrinting, which leaves a
 * SCHEMATIC_RECORD in slot 1. loadPremadeSchematic reads a gzip NBT file into a StructureTemplate.
 */
package com.lorvatro.warshiparise.AllBlocks.ShipdockSchematiccannon;

import com.lorvatro.warshiparise.WAItems;
import com.simibubi.create.AllItems;
import com.simibubi.create.AllSoundEvents;
import com.simibubi.create.content.schematics.cannon.SchematicannonBlockEntity;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderGetter;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class ShipdockSchematicannonBlockEntity extends SchematicannonBlockEntity {

    /**
     * tickPrinter sets this only when it passes over a target without placing it ("searching" or
     * "skipping"); tick's loop keeps calling tickPrinter while it is true.
     */
    private boolean blockSkipped;
    private int printerCooldown;


    public ShipdockSchematicannonBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void findInventories() {
        super.findInventories();

        // The shipdock cannon always behaves as if a creative crate were attached
        hasCreativeCrate = true;
  
    }

    private boolean initialized = false;
    private int skipsLeft;
    /**
     * Holds the remaining budget read from "BlocksAvailable", or -1 for none. Only the value 0
     * stops printing, so -1 keeps going while placements drive it to -2, -3 and so on. A budget of
     * 3 allows three placements, and the advance after the third sees 0 and calls
     * finishedPrinting.
     */
    private int blocksLeft = -1;

    @Override
    public void tick() {
        // Retried every tick until m_58898_() holds, after which initialize runs exactly once.
        if(!initialized && m_58898_()) {
            initialize();
            initialized = true;
        }
    
        // The counter is compared before it is decremented, so after a reset to lazyTickRate the
        // next lazyTick comes lazyTickRate + 1 ticks later, e.g. 11 ticks for a rate of 10.
        if (lazyTickCounter-- <= 0) {
            lazyTickCounter = lazyTickRate;
            lazyTick();
        }
    
        forEachBehaviour(BlockEntityBehaviour::tick);
    
        // Periodically re-scan attached inventories
        if (state != SchematicannonBlockEntity.State.STOPPED && neighbourCheckCooldown-- <= 0) {
            // The short-circuit stops the cooldown from counting while STOPPED. While the cannon
            // is not stopped, findInventories repeats every 101 ticks, and each call sets
            // hasCreativeCrate again.
            neighbourCheckCooldown = 100;
            findInventories();
        }
    
        firstRenderTick = true;
        previousTarget = printer.getCurrentTarget(); 
        tickFlyingBlocks();

        
        // Printer

        if (f_58857_.f_46443_) {
            // The steps above run on both sides; everything below runs only where f_46443_ is
            // false.
            return;
        }
        
        tickPaperPrinter();
        refillFuelIfPossible();

        // tickPrinter clears blockSkipped on entry and sets it only on its "searching" and
        // "skipping" paths. So within one tick this loop steps past refused targets until a call
        // places, waits, pauses or stops. skipsLeft-- > 0 holds for 1000 down to 1, which caps it
        // at 1000 calls per tick.
        skipsLeft = 1000;
        blockSkipped = true;
        while (blockSkipped && skipsLeft-- > 0)
        tickPrinter();

        // Reset first so that a blocksToPlace of 0 reports 0 instead of dividing by zero; the cast
        // makes it float division, e.g. 30 of 120 gives 0.25.
        schematicProgress = 0;
            if (blocksToPlace > 0)
                schematicProgress = (float) blocksPlaced / blocksToPlace;

        if (sendUpdate) {
            sendUpdate = false;
            f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 2 | 4);
        }

    }

    protected void tickPrinter() {

        ItemStack blueprint = inventory.getStackInSlot(0);
        blockSkipped = false;

        // Checked on every call before the swap below: a tagged stack without a "Reward" key stops
        // the cannon with "schematicInvalid" and never reaches the swap.
        if (blueprint.m_41782_() && !blueprint.m_41783_().m_128441_("Reward")) {
            state = SchematicannonBlockEntity.State.STOPPED;
            statusMsg = "schematicInvalid";
            sendUpdate = true;
            return;
        }

        // A deployed AllItems.SCHEMATIC is replaced by a WAItems.SHIPDOCK_SCHEMATIC stack given
        // m_6426_() of its tag. blueprint is repointed so the rest of this call works on the new
        // stack.
        if (blueprint.m_41720_() == AllItems.SCHEMATIC.m_5456_() && blueprint.m_41782_() &&
                blueprint.m_41783_().m_128471_("Deployed")) {

            // The budget is read before the stack is replaced, while the original tag is still in
            // hand; a blueprint without one prints unlimited.
            if (blueprint.m_41783_().m_128441_("BlocksAvailable")) {
                blocksLeft = blueprint.m_41783_().m_128451_("BlocksAvailable");
            } else {
                blocksLeft = -1;
            }
                
            Item augumentedBlueprint = WAItems.SHIPDOCK_SCHEMATIC.m_5456_();
            ItemStack augumentedStack = new ItemStack(augumentedBlueprint);
            augumentedStack.m_41751_(blueprint.m_41783_().m_6426_());
            inventory.setStackInSlot(0, augumentedStack);
            blueprint = augumentedStack;
        }

        // The statusMsg test switches to "idle" once rather than sending an update on every call;
        // blocksLeft is reset so that the next blueprint starts unlimited until its budget is
        // read.
        if (blueprint.m_41619_() && !statusMsg.equals("idle") && inventory.getStackInSlot(1).m_41619_()) {
            state = SchematicannonBlockEntity.State.STOPPED;
            statusMsg = "idle";
            blocksLeft = -1;
            sendUpdate = true;
        } else if (state == SchematicannonBlockEntity.State.STOPPED || blueprint.m_41619_() && printer.isLoaded()) {
            if (printer.isLoaded() && blueprint.m_41619_())
                resetPrinter();
        } else if (state == SchematicannonBlockEntity.State.PAUSED && !positionNotLoaded && missingItem == null && (remainingFuel > 0 || hasCreativeCrate)) {
            // Paused with nothing blocking: wait
        } else {
            if (!printer.isLoaded())
                initializePrinter(blueprint);
            else if (printerCooldown > 0)
                printerCooldown--;
            else {
                if (remainingFuel <= 0 && !hasCreativeCrate) {
                    refillFuelIfPossible();
                    if (remainingFuel <= 0) {
                        state = SchematicannonBlockEntity.State.PAUSED;
                        statusMsg = "noGunpowder";
                        sendUpdate = true;
                        return;
                    }
                }
                // With hasCreativeCrate, which findInventories forces on, fuel is pinned at 0
                // before each step's decrement. A pending missingItem is dropped, so the cannon
                // returns to RUNNING and advances past that target.
                if (hasCreativeCrate) {
                    remainingFuel = 0;
                    if (missingItem != null) {
                        missingItem = null;
                        state = SchematicannonBlockEntity.State.RUNNING;
                    }
                }

                // Advance to next target block
                if (missingItem == null && !positionNotLoaded) {
                    // Advancing is skipped while missingItem or positionNotLoaded is set, so the
                    // same target is retried; a false result means no targets remain. The budget
                    // check follows a successful advance, so a budget read as 0 ends printing
                    // before any placement.
                    if (!printer.advanceCurrentPos()) {
                        finishedPrinting();
                        return;
                    }
                    // Stop once the blueprint's block budget is used up
                    if (blocksLeft == 0) {
                  
                          finishedPrinting();
                          return;
                    }

                    sendUpdate = true;
                }

                // Check for next block to be placed
                if (!m_58904_().m_46749_(printer.getCurrentTarget())) {
                    // positionNotLoaded keeps the wait branch from catching this PAUSED state.
                    // Later calls come back here, recheck the target and resume RUNNING once it
                    // passes m_46749_.
                    positionNotLoaded = true;
                    statusMsg = "targetNotLoaded";
                    state = SchematicannonBlockEntity.State.PAUSED;
                    return;
                }
                if (positionNotLoaded) {
                    positionNotLoaded = false;
                    state = SchematicannonBlockEntity.State.RUNNING;
                }

                ItemRequirement requirement = printer.getCurrentRequirement();
                // A refused target costs no fuel, budget or cooldown. blockSkipped lets tick's
                // loop try the next position at once, and an update is sent only when the status
                // first changes to "searching".
                if (requirement.isInvalid() || 
                            !printer.shouldPlaceCurrent(f_58857_, this::shouldPlace)) {
                    sendUpdate = !statusMsg.equals("searching");
                    statusMsg = "searching";
                    blockSkipped = true;
                    return;
                }

                List<ItemRequirement.StackRequirement> requiredItems = requirement.getRequiredItems();
                if (!requirement.isEmpty()) {
                    // The first loop calls grabItemsFromAttachedInventories with true for each
                    // entry and returns on the first failure. The second loop, with false, runs
                    // only after every entry has passed.
                    for (ItemRequirement.StackRequirement required : requiredItems) {
                        if (!grabItemsFromAttachedInventories(required, true)) {
                            if (skipMissing) {
                                statusMsg = "skipping";
                                blockSkipped = true;
                                if (missingItem != null) {
                                    missingItem = null;
                                    state = SchematicannonBlockEntity.State.RUNNING;
                                }
                                return;
                            }
                            missingItem = required.stack;
                            state = SchematicannonBlockEntity.State.PAUSED;
                            statusMsg = "missingBlock";
                            return;
                        }
                    }
                    for (ItemRequirement.StackRequirement required : requiredItems)
                        grabItemsFromAttachedInventories(required, false);
                }

                state = SchematicannonBlockEntity.State.RUNNING;
                ItemStack icon = requirement.isEmpty() || requiredItems.isEmpty() ? ItemStack.f_41583_ : requiredItems.get(0).stack;

                printer.handleCurrentTarget((target, blockState, blockEntity) -> {                
                    statusMsg = blockState.m_60734_() != Blocks.f_50016_ ? "placingNoPick" : "clearing";
                    launchBlockOrBelt(target, icon, blockState, blockEntity);
                }, (target, entity) -> {
                    statusMsg = "placingNoPick";
                    launchEntity(target, icon, entity);
                });

                // After a placement at tick N, ticks N + 1 to N + 5 only count the cooldown from 5
                // down to 0. Each of those ends tick's loop because blockSkipped stays false, so
                // the earliest next placement is at tick N + 6.
                printerCooldown = 5;
                remainingFuel--;
                blocksLeft--;
                // Writing blocksLeft back after each placement keeps the remaining budget on the
                // stack, so initializePrinter can read it after a reload. An unlimited blueprint
                // stores -2, -3 and so on, which still never reach 0.
                blueprint.m_41783_().m_128405_("BlocksAvailable", blocksLeft);

                sendUpdate = true;
                missingItem = null;
            }
        }
    }

    @Override
    protected void initializePrinter(ItemStack blueprint) {
        if (!blueprint.m_41782_()) {
            state = SchematicannonBlockEntity.State.STOPPED;
            statusMsg = "schematicInvalid";
            sendUpdate = true;
        } else if (!blueprint.m_41783_().m_128471_("Deployed")) {
            state = SchematicannonBlockEntity.State.STOPPED;
            statusMsg = "schematicNotPlaced";
            sendUpdate = true;
            
        } else {
            // A reloaded cannon finds its blueprint already swapped, so the budget that the tag
            // keeps is read again here.
            blocksLeft = blueprint.m_41783_().m_128441_("BlocksAvailable") ? blueprint.m_41783_().m_128451_("BlocksAvailable") : -1;
            printer.loadSchematic(blueprint, f_58857_, true);

            if (printer.isErrored()) {
                state = SchematicannonBlockEntity.State.STOPPED;
                statusMsg = "schematicErrored";
                inventory.setStackInSlot(0, ItemStack.f_41583_);
                inventory.setStackInSlot(1, new ItemStack(AllItems.EMPTY_SCHEMATIC.get()));
                printer.resetSchematic();
                sendUpdate = true;
            }

            else if (printer.isWorldEmpty()) {
                state = SchematicannonBlockEntity.State.STOPPED;
                statusMsg = "noSuchShip";
                sendUpdate = true;
            }

            else if (!printer.getAnchor().m_123314_(m_58899_(), 256)){ 
                state = SchematicannonBlockEntity.State.STOPPED;
                statusMsg = "targetOutsideRange";
                printer.resetSchematic();
                sendUpdate = true;

            } else {
                // Success leaves the cannon PAUSED and "ready"; with nothing blocking,
                // tickPrinter's wait branch holds it there without placing until state changes.
                state = SchematicannonBlockEntity.State.PAUSED;
                statusMsg = "ready";
                updateChecklist();
                sendUpdate = true;
                // Adds the count already placed to blocksToPlace, so with 40 placed and 60 here,
                // tick reports 40 / 100 = 0.4.
                blocksToPlace += blocksPlaced;
            }

        }
    }

    public void finishedPrinting() {
        
        CompoundTag inputTag = inventory.getStackInSlot(0).m_41783_();
        CompoundTag outputTag = new CompoundTag();
        
        // Only Anchor, Rotation, Mirror, Deployed and, if present, display carry over to the
        // record. BlocksAvailable, Owner, File and Reward go with the blueprint cleared below, so
        // finishedPrinting expects slot 0 to still hold the tagged stack.
        outputTag.m_128365_("Anchor", inputTag.m_128423_("Anchor"));
        outputTag.m_128359_("Rotation", inputTag.m_128461_("Rotation"));
        outputTag.m_128359_("Mirror", inputTag.m_128461_("Mirror"));
        outputTag.m_128379_("Deployed", inputTag.m_128471_("Deployed"));

        if (inputTag.m_128441_("display"))
            outputTag.m_128365_("display", inputTag.m_128469_("display"));

        inventory.setStackInSlot(0, ItemStack.f_41583_);
        ItemStack outcomeItem = new ItemStack(WAItems.SCHEMATIC_RECORD);
        outcomeItem.m_41751_(outputTag);
        inventory.setStackInSlot(1, outcomeItem);
        state = SchematicannonBlockEntity.State.STOPPED;
        statusMsg = "finished";
        resetPrinter();
        AllSoundEvents.SCHEMATICANNON_FINISH.playOnServer(f_58857_, f_58858_);
        sendUpdate = true;
    }

    protected boolean shouldPlace(BlockPos pos, BlockState state, BlockEntity be, BlockState toReplace, BlockState toReplaceOther, boolean isNormalCube){
        // Never place blocks right next to the cannon
        
        if (pos.m_123314_(m_58899_(), 2)) {
            return false;
        }
        
        
        if (!replaceBlockEntities && (toReplace.m_155947_() || toReplaceOther != null && toReplaceOther.m_155947_())) 
            return false;
        
        if (shouldIgnoreBlockState(state, be))
            return false;

        boolean placingAir = state.m_60795_();

        // For any replaceMode above -1, placement needs neither toReplace nor a non-null
        // toReplaceOther to pass m_60796_ at pos, and the new state must fail m_60795_. Modes of
        // -1 or lower fall through to false.
        if (replaceMode > -1) {
            return 
                !toReplace.m_60796_(f_58857_, pos) && 
                    (toReplaceOther == null || !toReplaceOther.m_60796_(f_58857_, pos)) && !placingAir;
        }
            
        if (replaceMode == 0){
            return
                !toReplace.m_60796_(f_58857_, pos) && 
                    (toReplaceOther == null || !toReplaceOther.m_60796_(f_58857_, pos)) && !placingAir;
        }
            
        return false;
    }

    /**
     * Expects the blueprint to carry a tag with "Owner" and "File". Each refusal and each
     * IOException returns t as first constructed, so a caller sees the same result for a bad name
     * as for an unreadable file.
     */
    public static StructureTemplate loadPremadeSchematic(HolderGetter<Block> lookup, ItemStack blueprint) {

        StructureTemplate t = new StructureTemplate();
        String owner = blueprint.m_41783_().m_128461_("Owner");
		String schematic = blueprint.m_41783_().m_128461_("File");

        if (!schematic.endsWith(".nbt")) {
			return t;
        }
        
		Path dir;
		Path file;

		// use premade schematic on the server side
		if (Thread.currentThread()
			.getThreadGroup() == SidedThreadGroups.SERVER) {
			// Server-thread calls resolve schematics/reward/<Owner>/<File> and other threads
			// resolve schematics/<File>. dir is absolute, so the check below compares absolute
			// paths.
			dir = Paths.get("schematics", "reward").toAbsolutePath();

			// Server copies are stored per owner
			file = Paths.get(owner, schematic);

		} else {
			// On the client side, use a local copy
			dir = Paths.get("schematics").toAbsolutePath();
			file = Paths.get(schematic);
		}

		// Ensure that we are still in right directory tree
		Path path = dir.resolve(file)
			.normalize();
		// normalize folds ".." segments before the check. Owner "a" with File "../../../x.nbt"
		// gives schematics/reward/a/../../../x.nbt, which normalizes to x.nbt beside the
		// schematics folder and is refused.
		if (!path.startsWith(dir))
			return t;

		try (DataInputStream stream =
			 new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(path, StandardOpenOption.READ)))
			 )
		) {
			CompoundTag nbt = NbtIo.m_128934_(stream, new NbtAccounter(0x20000000L));
			t.m_246595_(lookup, nbt);
		} catch (IOException ignored) {
        }
        
        return t;
    }


}
