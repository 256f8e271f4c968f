/*
 * Loads the mod once, then checks what it puts into Forge's registries, a few item and block
 * values, its creative tab and its block entities. Registry checks count only ids in the mod's
 * namespace, and the tab check compares the exact order of the display items. The block-entity
 * test places each entity block in a fresh level from TestWorld and checks the block entity found
 * there.
 */
package com.lorvatro.warshiparise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.lorvatro.warshiparise.AllBlocks.Disks.WarshipDiskDriveBlockEntity;
import com.lorvatro.warshiparise.AllBlocks.ExpulsionBlock.ExpulsionBlockEntity;
import com.lorvatro.warshiparise.AllBlocks.FatigueBlock.FatigueBlockEntity;
import com.lorvatro.warshiparise.AllBlocks.ShipdockSchematiccannon.ShipdockSchematicannonBlockEntity;
import com.simibubi.create.Create;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WarshipAriseTest {
    @BeforeAll
    static void load() {
        // Runs before any test; TestWorld's flag keeps the later level() call in the block-entity
        // test from loading the mod a second time.
        TestWorld.loadMod();
    }

    /**
     * Keeps only entries whose id namespace is the mod's, so entries that other mods put into the
     * same registry stay out of every count below; ids come from map keys, so toMap never meets a
     * duplicate.
     */
    private static <T> Map<ResourceLocation, T> modEntries(Registry<T> registry) {
        return registry.getEntries().entrySet().stream().filter(e -> e.getKey().namespace().equals(WarshipArise.MODID))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    @Test
    void loadingRegistersEveryBlockItemBlockEntityTypeAndSerializer() {
        Map<ResourceLocation, Block> blocks = modEntries(ForgeRegistries.BLOCKS);
        assertEquals(18, blocks.size());
        // Each block's item must be the very object registered under the block's own id, so a
        // block without a matching block item fails here.
        blocks.forEach((id, block) -> assertSame(block.m_5456_(), ForgeRegistries.ITEMS.m_7745_(id)));
        // 18 block items plus 56 other items, 74 in all; the tab check below expects 70 names, so
        // not every registered item is listed in the tab.
        assertEquals(18 + 56, modEntries(ForgeRegistries.ITEMS).size());
        assertEquals(4, modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES).size());
        assertSame(WARecipeTypes.SCHEMATIC_DEPLOY.getSerializer(), ForgeRegistries.RECIPE_SERIALIZERS.m_7745_(WarshipArise.asResource("schematic_deploy")));

        FoodProperties shake = WAItems.DIESELSHAKE.get().m_41473_();
        // Expected values are typed to match the getters' boxed results, Integer and Float,
        // because List.equals compares elements with equals and Integer 5 is not equal to Float
        // 5.0.
        assertEquals(List.of(5, 0.1f), List.of(shake.m_38744_(), shake.m_38745_()));
        assertEquals(MobEffects.f_19596_, shake.m_38749_().get(0).getKey().m_19544_());
        // The single effect lasts 600 ticks at amplifier 0 and applies with probability 0.5.
        assertEquals(List.of(600, 0, 0.5f), List.of(shake.m_38749_().get(0).getKey().m_19557_(),
                shake.m_38749_().get(0).getKey().m_19564_(), shake.m_38749_().get(0).getValue()));
        assertEquals(List.of(), WAItems.LOCRO_SOUP.get().m_41473_().m_38749_());
        assertEquals(64, WAItems.SHIP_ANCHOR_TIP.get().m_41462_());
        assertEquals(32f, WABlocks.TOUGH_LOOT_BARREL.get().properties.explosionResistance);
        assertEquals("Dieselshake", WarshipArise.REGISTRATE.getLangEntries().get("item.warshiparise.dieselshake"));
        assertEquals("CBC More Shells", WarshipArise.REGISTRATE.getLangEntries().get("itemGroup.warshiparise"));
    }

    @Test
    void creativeTabShowsModGroupsListAfterCreatesPalettes() {
        CreativeModeTab tab = ModGroup.GROUP.get();
        assertEquals("itemGroup.warshiparise", tab.m_40786_().getString());
        assertSame(WAItems.MYSTERIOUS_SNICKER.get(), tab.m_40787_().m_41720_());
        // Create's palettes tab must be the only tab placed before this one.
        assertEquals(List.of(Create.asResource("palettes")), tab.getTabsBefore());
        String expected = "loot_barrel tough_loot_barrel ammorack_lootbox empty_ammorack_lootbox shipdock_schematicannon fatigue_block "
                + "expulsion_block antiblast_framed_glass antiblast_horizontal_framed_glass antiblast_vertical_framed_glass "
                + "lightweight_copycat_panel lightweight_copycat_step lightweight_copycat_slab lightweight_copycat_stairs "
                + "lightweight_copycat_slice lightweight_copycat_layer lightweight_copycat_vertical_step mysterious_snicker "
                + "mysterious_bottle flights_ticket flights_ticket_common flights_ticket_special ship_recycle_tip ship_anchor_tip "
                + "command_computer_remover thunder_proof pegasus_proof illagia_proof atlas_proof aurora_proof admiral_lauda_proof "
                + "comparable_proof meteor_proof pareidolia_proof circo_proof affinity_proof admiral_cainiao_proof maxmere_proof "
                + "archer_proof firestreak_proof skyflash_proof taurus_proof starburst_proof eridanus_proof paranoia_proof "
                + "fracture_proof pyxis_proof defender_proof alphard_proof palomino_proof aubergine_proof diamond_proof "
                + "wildfire_proof midshipman_cainiao_proof thunderstrike_proof t1_proof t2_proof t3_proof t4_proof emerald_cheque "
                + "adventure_token dieselshake torpedo_nigiri creosote_chicken labskaus scoth_woodcock locro_soup bullet_milk "
                + "ram_stick torpra";
        // Display items become registry paths joined by single spaces, so adding, removing or
        // reordering any item in the tab breaks the match.
        assertEquals(expected, tab.m_260957_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).path())
                .collect(Collectors.joining(" ")));
    }

    @Test
    void eachEntityBlockMakesItsOwnBlockEntity() {
        ServerLevel level = TestWorld.level();
        // Map.of has no defined iteration order, so positions are handed out per entry rather than
        // fixed per block; the assertions hold for any order.
        Map<Block, Class<?>> expected = Map.of(WABlocks.WARSHIP_DISK_DRIVE_BLOCK_BLOCK.get(), WarshipDiskDriveBlockEntity.class,
                WABlocks.SHIPDOCK_SCHEMATICANNON.get(), ShipdockSchematicannonBlockEntity.class,
                WABlocks.FATIGUE_BLOCK.get(), FatigueBlockEntity.class, WABlocks.EXPULSION_BLOCK.get(), ExpulsionBlockEntity.class);
        int x = 0;
        for (Map.Entry<Block, Class<?>> entry : expected.entrySet()) {
            // Each block gets its own x at y 64, so no placement overwrites an earlier one.
            BlockPos pos = new BlockPos(x++, 64, 0);
            // Flag 3 asks for both a neighbour update and a client update, the usual setting for a
            // placed block.
            level.m_7731_(pos, entry.getKey().m_49966_(), 3);
            assertInstanceOf(entry.getValue(), level.m_7702_(pos));
            assertSame(level, level.m_7702_(pos).m_58904_());
        }
    }
}
