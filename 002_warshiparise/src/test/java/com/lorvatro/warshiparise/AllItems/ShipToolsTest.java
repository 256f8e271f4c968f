/*
 * Tests the ship tools in a test level with registered ServerShips. ship builds a cube of barrels
 * at (0, 64, 0) and registers a ship named sloop with the given mass, and use applies an item to a
 * block with Steve, who stands at (0, 80, 0), as the user. The tests check the result, the fate of
 * the ship and its blocks, the messages players receive, the tip's count and m_41773_, the
 * m_36335_ state, and the structure helpers used for recycling.
 */
package com.lorvatro.warshiparise.AllItems;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvatro.warshiparise.TestWorld;
import com.lorvatro.warshiparise.WABlocks;
import com.lorvatro.warshiparise.WAItems;
import com.simibubi.create.content.contraptions.glue.SuperGlueEntity;
import dan200.computercraft.shared.computer.blocks.CommandComputerBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import org.alrolio.core.api.ships.ServerShip;
import org.alrolio.mod.common.VSGameUtilsKt;
import org.joml.Vector3d;
import org.joml.primitives.AABBi;
import org.junit.jupiter.api.Test;

class ShipToolsTest {
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer steve = TestWorld.player(level, "Steve", 0, 80, 0);
    private final BlockPos onShip = new BlockPos(1, 65, 1);

    /** A ship of size³ blocks at (0, 64, 0): the lower half loot barrels, the upper half tough ones. */
    private ServerShip ship(int size, double mass) {
        ServerShip ship = new ServerShip(7, "sloop", new AABBi(0, 64, 0, size, 64 + size, size), new Vector3d(10.5, 70, 10.5), mass);
        VSGameUtilsKt.getShipObjectWorld(level).getAllShips().add(ship);
        for (int x = 0; x < size; x++)
            for (int y = 0; y < size; y++)
                for (int z = 0; z < size; z++)
                    level.m_7731_(new BlockPos(x, 64 + y, z), (y < size / 2 ? WABlocks.LOOT_BARREL : WABlocks.TOUGH_LOOT_BARREL).get().m_49966_(), 3);
        return ship;
    }

    private InteractionResult use(Level on, ItemStack stack, BlockPos pos) {
        return stack.m_41720_().m_6225_(new UseOnContext(on, steve, InteractionHand.MAIN_HAND, stack, pos));
    }

    private static List<String> texts(ServerPlayer player) {
        return player.receivedMessages.stream().map(Component::getString).toList();
    }

    @Test
    void recycleTipDeletesTheShipAndDropsItsBlocks() {
        ServerPlayer alex = TestWorld.player(level, "Alex", 50, 80, 50);
        ship(4, 1000);
        ItemStack tip = WAItems.SHIP_RECYCLE_TIP.asStack();
        // Five tips, so the drop to four after one recycle shows.
        tip.m_41764_(5);
        assertEquals(InteractionResult.PASS, use(level, tip, onShip));

        assertTrue(VSGameUtilsKt.getShipObjectWorld(level).getAllShips().isEmpty());
        assertTrue(level.m_8055_(onShip).m_60795_());
        // The drops are looked for around (10.5, 70, 10.5), the position the ship was built with.
        List<ItemEntity> drops = level.m_45976_(ItemEntity.class, new AABB(10, 70, 10, 11, 71, 11));
        assertEquals(Map.of(WABlocks.LOOT_BARREL.get().m_5456_(), 32, WABlocks.TOUGH_LOOT_BARREL.get().m_5456_(), 32),
                drops.stream().collect(Collectors.toMap(e -> e.m_32055_().m_41720_(), e -> e.m_32055_().m_41613_())));
        // Alex, 50 blocks away, gets the same message as Steve, so it reaches players far from the
        // ship.
        assertEquals(List.of("Steve recycled the ship sloop"), texts(alex));
        assertEquals(texts(alex), texts(steve));
        assertEquals(4, tip.m_41613_());
        // After 399 calls of m_41518_ the m_41519_ check still holds for the tip, and one more
        // call ends it, which pins its length at 400.
        for (int tick = 0; tick < 399; tick++) steve.m_36335_().m_41518_();
        assertTrue(steve.m_36335_().m_41519_(tip.m_41720_()));
        steve.m_36335_().m_41518_();
        assertFalse(steve.m_36335_().m_41519_(tip.m_41720_()));
    }

    @Test
    void creativePlayerKeepsTheRecycleTip() {
        ship(4, 1000);
        // With f_35937_ set, the recycle still happens but the tip's count stays at 1.
        steve.m_150110_().f_35937_ = true;
        ItemStack tip = WAItems.SHIP_RECYCLE_TIP.asStack();
        use(level, tip, onShip);
        assertTrue(VSGameUtilsKt.getShipObjectWorld(level).getAllShips().isEmpty());
        assertEquals(1, tip.m_41613_());
    }

    @Test
    void recycleTipRefusesBigHeavyShipsAndPassesOffShips() {
        // A size-10 ship of mass 30001 is expected to be refused: the ship and its block stay and
        // Steve gets one message.
        ServerShip big = ship(10, 30001);
        ItemStack tip = WAItems.SHIP_RECYCLE_TIP.asStack();
        assertEquals(InteractionResult.PASS, use(level, tip, onShip));
        assertEquals(List.of(big), VSGameUtilsKt.getShipObjectWorld(level).getAllShips());
        assertFalse(level.m_8055_(onShip).m_60795_());
        assertEquals(List.of("This ship is too big and too heavy to be recycled."), texts(steve));

        // Away from the ship, and on a separate Level(true), the tip passes with no extra message
        // and no change in count.
        assertEquals(InteractionResult.PASS, use(level, tip, new BlockPos(20, 64, 20)));
        assertEquals(InteractionResult.PASS, use(new Level(true), tip, onShip));
        assertEquals(1, tip.m_41613_());
        assertEquals(1, texts(steve).size());
    }

    @Test
    void anchorTipTogglesHeavyShipsAndRefusesLightOnes() {
        // Anchoring succeeds at mass 2e6 and is refused at 999999, so the threshold lies between;
        // each toggle adds one to the tip's m_41773_ and plays one sound.
        ServerShip heavy = ship(2, 2e6);
        ItemStack tip = WAItems.SHIP_ANCHOR_TIP.asStack();
        assertEquals(InteractionResult.SUCCESS, use(level, tip, onShip));
        assertTrue(heavy.isStatic());
        assertTrue(steve.m_36335_().m_41519_(tip.m_41720_()));
        assertEquals(InteractionResult.SUCCESS, use(level, tip, onShip));
        assertFalse(heavy.isStatic());
        assertEquals(2, tip.m_41773_());
        assertEquals(List.of("Ship sloop is anchored.", "Ship sloop is no longer anchored."), texts(steve));
        assertEquals(2, level.playedSounds.size());

        // The heavy ship leaves the list, so onShip belongs to the light ship alone.
        VSGameUtilsKt.getShipObjectWorld(level).getAllShips().clear();
        ServerShip light = ship(2, 999_999);
        assertEquals(InteractionResult.PASS, use(level, tip, onShip));
        assertFalse(light.isStatic());
        assertEquals(2, tip.m_41773_());
        assertEquals("This ship is too light to be anchored.", texts(steve).get(2));
    }

    @Test
    void removerTakesSneakersCommandComputersOutsideForcedChunks() {
        BlockPos pos = new BlockPos(5, 64, 5);
        Block computer = new CommandComputerBlock(BlockBehaviour.Properties.m_284310_());
        level.m_7731_(pos, computer.m_49966_(), 3);
        ItemStack remover = WAItems.COMMAND_COMPUTER_REMOVER.asStack();
        // Order matters: not sneaking passes silently; sneaking in a force-loaded chunk passes
        // with a message; sneaking outside one removes the computer with SUCCESS.
        assertEquals(InteractionResult.PASS, use(level, remover, pos));
        assertSame(computer, level.m_8055_(pos).m_60734_());

        steve.m_20260_(true);
        level.m_8902_().add(new ChunkPos(pos).m_45588_());
        assertEquals(InteractionResult.PASS, use(level, remover, pos));
        assertSame(computer, level.m_8055_(pos).m_60734_());

        level.m_8902_().clear();
        assertEquals(InteractionResult.SUCCESS, use(level, remover, pos));
        assertTrue(level.m_8055_(pos).m_60795_());
        assertEquals(List.of("This chunk is force-loaded: the command computer stays.", "The command computer was removed."), texts(steve));
    }

    @Test
    void creativeTipSendsTheSlugAndLeavesTheShip() {
        ship(4, 1000);
        // The ship stays; the first message is expected to carry sloop as its only argument.
        assertEquals(InteractionResult.PASS, use(level, WAItems.CREATIVE_SHIP_RECYCLE_TIP.asStack(), onShip));
        assertArrayEquals(new Object[] {"sloop"}, steve.receivedMessages.get(0).getArgs());
        assertEquals(1, VSGameUtilsKt.getShipObjectWorld(level).getAllShips().size());
    }

    @Test
    void anchorTipTooltipShowsTheLangText() {
        List<Component> tooltip = new ArrayList<>();
        Item tip = WAItems.SHIP_ANCHOR_TIP.get();
        tip.m_7373_(new ItemStack(tip), level, tooltip, null);
        // Lines are trimmed and joined with spaces, so the text may span several lines, and more
        // than one is required.
        assertEquals("Use on a block of a heavy ship to anchor it in place, or to release it.",
                tooltip.stream().map(c -> c.getString().trim()).collect(Collectors.joining(" ")));
        assertTrue(tooltip.size() > 1);
    }

    @Test
    void structureHelpersRenameVoidClampGlueAndCountBlocks() {
        CompoundTag nbt = new CompoundTag();
        ListTag palette = new ListTag(), entities = new ListTag();
        for (String name : new String[] {"minecraft:structure_void", "warshiparise:loot_barrel"}) {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("Name", name);
            palette.add(entry);
        }
        nbt.m_128365_("palette", palette);
        // Only the structure_void entry becomes air; the loot barrel entry keeps its name.
        ShipRecycleTipItem.replaceStructureVoidWithAir(nbt);
        assertEquals("minecraft:air", palette.m_128728_(0).m_128461_("Name"));
        assertEquals("warshiparise:loot_barrel", palette.m_128728_(1).m_128461_("Name"));

        for (String id : new String[] {"create:super_glue", "minecraft:pig"}) {
            CompoundTag entity = new CompoundTag();
            entity.m_128365_("nbt", new CompoundTag());
            entity.m_128469_("nbt").m_128359_("id", id);
            entities.add(entity);
        }
        nbt.m_128365_("entities", entities);
        level.m_7967_(new SuperGlueEntity(level, new AABB(10, 64, 10, 12, 65, 11)));
        level.m_7967_(new SuperGlueEntity(level, new AABB(40, 64, 40, 41, 65, 41)));
        // The super_glue entry given in nbt is dropped, the pig kept first, and one entry added
        // for the glue inside the box; the far glue at 40 is left out. The inner glue (10, 64,
        // 10)-(12, 65, 11) has bottom centre (11, 64, 10.5), which less the box corner (8, 60, 8)
        // gives pos (3, 4, 2.5), floored to blockPos (3, 4, 2).
        CreativeShipRecycleTipItem.clampGlueBoxes(level, new AABB(8, 60, 8, 16, 70, 16), nbt);
        ListTag clamped = nbt.m_128437_("entities", 10);
        assertEquals(List.of("minecraft:pig", "create:super_glue"),
                clamped.stream().map(t -> ((CompoundTag) t).m_128469_("nbt").m_128461_("id")).toList());
        assertEquals("[3.0, 4.0, 2.5]", clamped.m_128728_(1).m_128437_("pos", 6).toString());
        assertEquals("[3, 4, 2]", clamped.m_128728_(1).m_128437_("blockPos", 3).toString());

        level.m_7731_(new BlockPos(0, 0, 0), WABlocks.LOOT_BARREL.get().m_49966_(), 3);
        level.m_7731_(new BlockPos(1, 0, 0), WABlocks.LOOT_BARREL.get().m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 1, 0), Blocks.f_50454_.m_49966_(), 3);
        StructureTemplate template = new StructureTemplate();
        template.m_163802_(level, new BlockPos(0, 0, 0), new BlockPos(2, 2, 2), false, null);
        // The capture covers two loot barrels and the Blocks.f_50454_ block, yet only the barrel
        // state is expected in the count, with 2.
        assertEquals(Map.of(WABlocks.LOOT_BARREL.get().m_49966_(), 2), ShipRecycleTipItem.countBlocksInTemplate(template));
    }
}
