/*
 * Declares and registers the mod's blocks, each with a matching item, through the Registrate
 * builder held in WarshipArise.REGISTRATE. Eight entries use the project's own block classes,
 * three are connected-texture glass blocks built by the antiblastFramedGlass helper, and seven are
 * copycat shapes assembled from Create and copycatsplus classes. Every field is final and is
 * assigned once in the static initializer. That initializer runs when the JVM first initializes
 * the class, which the empty register() method is there to trigger. ModGroup.useModTab is called
 * at the start of the initializer, before any builder in it runs.
 */
package com.lorvatro.warshiparise;

import com.lorvatro.warshiparise.AllBlocks.Disks.WarshipDiskDriveBlock;
import com.lorvatro.warshiparise.AllBlocks.ExpulsionBlock.ExpulsionBlock;
import com.lorvatro.warshiparise.AllBlocks.FatigueBlock.FatigueBlock;
import com.lorvatro.warshiparise.AllBlocks.LootBarrelBlock;
import com.lorvatro.warshiparise.AllBlocks.ShipdockSchematiccannon.ShipdockSchematicannonBlock;
import com.copycatsplus.copycats.CCBlocks;
import com.copycatsplus.copycats.CCBuilderTransformers;
import com.copycatsplus.copycats.CCCustomModels;
import com.copycatsplus.copycats.CCTags;
import com.copycatsplus.copycats.config.FeatureCategory;
import com.copycatsplus.copycats.config.FeatureToggle;
import com.copycatsplus.copycats.content.copycat.layer.CopycatLayerBlock;
import com.copycatsplus.copycats.content.copycat.layer.CopycatLayerModelCore;
import com.copycatsplus.copycats.content.copycat.slab.CopycatMultiSlabModelCore;
import com.copycatsplus.copycats.content.copycat.slab.CopycatSlabBlock;
import com.copycatsplus.copycats.content.copycat.slice.CopycatSliceBlock;
import com.copycatsplus.copycats.content.copycat.slice.CopycatSliceModelCore;
import com.copycatsplus.copycats.content.copycat.stairs.CopycatStairsBlock;
import com.copycatsplus.copycats.content.copycat.stairs.CopycatStairsModelCore;
import com.copycatsplus.copycats.content.copycat.vertical_step.CopycatVerticalStepBlock;
import com.copycatsplus.copycats.content.copycat.vertical_step.CopycatVerticalStepModelCore;
import com.copycatsplus.copycats.datagen.CCLootGen;
import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;
import com.copycatsplus.copycats.foundation.tooltip.CopycatCharacteristics;
import com.copycatsplus.copycats.foundation.tooltip.CopycatDescription;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.decoration.copycat.CopycatPanelBlock;
import com.simibubi.create.content.decoration.copycat.CopycatPanelModel;
import com.simibubi.create.content.decoration.copycat.CopycatStepBlock;
import com.simibubi.create.content.decoration.copycat.CopycatStepModel;
import com.simibubi.create.content.decoration.palettes.ConnectedGlassBlock;
import com.simibubi.create.foundation.block.connected.ConnectedTextureBehaviour;
import com.simibubi.create.foundation.block.connected.HorizontalCTBehaviour;
import com.simibubi.create.foundation.block.connected.SimpleCTBehaviour;
import com.simibubi.create.foundation.data.BuilderTransformers;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.ModelGen;
import com.simibubi.create.foundation.data.TagGen;
import com.tterrag.registrate.util.DataIngredient;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.function.Supplier;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.Tags;

public class WABlocks {
    /**
     * Four entries share LootBarrelBlock and differ only in registry name and the block properties
     * set in the static initializer.
     */
    public static final BlockEntry<LootBarrelBlock> LOOT_BARREL;
    public static final BlockEntry<LootBarrelBlock> TOUGH_LOOT_BARREL;
    public static final BlockEntry<LootBarrelBlock> AMMORACK_LOOTBOX;
    public static final BlockEntry<LootBarrelBlock> EMPTY_AMMORACK_LOOTBOX;
    public static final BlockEntry<WarshipDiskDriveBlock> WARSHIP_DISK_DRIVE_BLOCK_BLOCK;
    public static final BlockEntry<ShipdockSchematicannonBlock> SHIPDOCK_SCHEMATICANNON;
    public static final BlockEntry<FatigueBlock> FATIGUE_BLOCK;
    public static final BlockEntry<ExpulsionBlock> EXPULSION_BLOCK;

    /**
     * Built by antiblastFramedGlass, so these three share tags, recipe, render layer and strength,
     * and differ only in their connected-texture behaviour.
     */
    public static final BlockEntry<ConnectedGlassBlock> ANTIBLAST_FRAMED_GLASS;
    public static final BlockEntry<ConnectedGlassBlock> ANTIBLAST_HORIZONTAL_FRAMED_GLASS;
    public static final BlockEntry<ConnectedGlassBlock> ANTIBLAST_VERTICAL_FRAMED_GLASS;
    /**
     * Copycat variants whose names carry a lightweight prefix; panel and step use Create's
     * classes, the other five use copycatsplus classes and models.
     */
    public static final BlockEntry<CopycatPanelBlock> LIGHTWEIGHT_COPYCAT_PANEL;
    public static final BlockEntry<CopycatStepBlock> LIGHTWEIGHT_COPYCAT_STEP;
    public static final BlockEntry<CopycatLayerBlock> LIGHTWEIGHT_COPYCAT_LAYER;
    public static final BlockEntry<CopycatSlabBlock> LIGHTWEIGHT_COPYCAT_SLAB;
    public static final BlockEntry<CopycatSliceBlock> LIGHTWEIGHT_COPYCAT_SLICE;
    public static final BlockEntry<CopycatStairsBlock> LIGHTWEIGHT_COPYCAT_STAIRS;
    public static final BlockEntry<CopycatVerticalStepBlock> LIGHTWEIGHT_COPYCAT_VERTICAL_STEP;

    /**
     * The behaviour arrives as a Supplier, so this method builds no texture behaviour object
     * itself and only passes the lambda on to CreateRegistrate.connectedTextures. The chain sets a
     * block layer, copies initial properties from Blocks.f_50058_, then passes 0.5 and 32 to
     * m_60913_. It also adds a stonecutting recipe whose input is the colorless-glass item tag and
     * whose output is this entry through c::get, and block tags. item() opens an item builder that
     * gets the colorless-glass item tag, build() returns to the block builder, and register()
     * yields the entry.
     */
    public static BlockEntry<ConnectedGlassBlock> antiblastFramedGlass(String name, Supplier<ConnectedTextureBehaviour> behaviour) {
        return WarshipArise.REGISTRATE.block(name, ConnectedGlassBlock::new)
                .onRegister(CreateRegistrate.connectedTextures(behaviour))
                .addLayer(() -> RenderType::m_110463_)
                .initialProperties(() -> Blocks.f_50058_)
                .properties(p -> p.m_60913_(0.5f, 32))
                .recipe((c, p) -> p.stonecutting(DataIngredient.tag(Tags.Items.GLASS_COLORLESS), RecipeCategory.BUILDING_BLOCKS, c::get))
                .tag(Tags.Blocks.GLASS_COLORLESS, BlockTags.f_13049_)
                .item()
                .tag(Tags.Items.GLASS_COLORLESS)
                .build()
                .register();
    }

    /**
     * Its only effect is to make the JVM initialize the class if it has not been initialized yet,
     * which runs the static block once; later calls do nothing.
     */
    public static void register() {
    }

    static {
        // Placed first so that it runs before every block builder below.
        ModGroup.useModTab(ModGroup.MAIN_TAB_KEY);
        // Basic barrel: m_60913_ gets 0.8 and 16, with sound type f_56736_; the item uses
        // Registrate's default item builder.
        LOOT_BARREL = WarshipArise.REGISTRATE
                .block("loot_barrel", LootBarrelBlock::new)
                .properties(p -> p.m_60913_(0.8F, 16.0F))
                .properties(p -> p.m_60918_(SoundType.f_56736_))
                .item().build()
                .register();
        // Identical to LOOT_BARREL except that m_60913_ gets 1.8 and 32, higher values for both
        // arguments.
        TOUGH_LOOT_BARREL = WarshipArise.REGISTRATE
                .block("tough_loot_barrel", LootBarrelBlock::new)
                .properties(p -> p.m_60913_(1.8F, 32.0F))
                .properties(p -> p.m_60918_(SoundType.f_56736_))
                .item().build()
                .register();
        // Differs from the loot barrels in sound type f_56743_ and an extra no-argument m_60955_()
        // call. Apart from its name it is identical to EMPTY_AMMORACK_LOOTBOX.
        AMMORACK_LOOTBOX = WarshipArise.REGISTRATE
                .block("ammorack_lootbox", LootBarrelBlock::new)
                .properties(p -> p.m_60913_(0.8F, 16.0F))
                .properties(p -> p.m_60918_(SoundType.f_56743_))
                .properties(p -> p.m_60955_())
                .item().build()
                .register();
        // Same property chain as AMMORACK_LOOTBOX; only the registry name and field differ.
        EMPTY_AMMORACK_LOOTBOX = WarshipArise.REGISTRATE
                .block("empty_ammorack_lootbox", LootBarrelBlock::new)
                .properties(p -> p.m_60913_(0.8F, 16.0F))
                .properties(p -> p.m_60918_(SoundType.f_56743_))
                .properties(p -> p.m_60955_())
                .item().build()
                .register();
        // m_60913_ gets 1.0 and 16, with sound type f_56743_ as used by the ammo racks.
        WARSHIP_DISK_DRIVE_BLOCK_BLOCK = WarshipArise.REGISTRATE
                .block("warship_disk_drive_block", WarshipDiskDriveBlock::new)
                .properties(p -> p.m_60913_(1.0F, 16.0F))
                .properties(p -> p.m_60918_(SoundType.f_56743_))
                .item().build()
                .register();
        // The only entry here that starts from another block's properties (Blocks.f_50061_) before
        // overriding m_60913_ with 1.0 and 13. TagGen.pickaxeOnly() adds tool tagging.
        // ModelGen.customItemModel() closes the item builder itself, which is why no build()
        // precedes register().
        SHIPDOCK_SCHEMATICANNON = WarshipArise.REGISTRATE
                .block("shipdock_schematicannon", ShipdockSchematicannonBlock::new)
                .initialProperties(() -> Blocks.f_50061_)
                .properties((p) -> p.m_60913_(1.0F, 13.0F))
                .transform(TagGen.pickaxeOnly())
                .item().transform(ModelGen.customItemModel())
                .register();
        // Shares its whole property chain with EXPULSION_BLOCK: m_60913_ gets 500 and 24, the
        // largest first argument in this class.
        FATIGUE_BLOCK = WarshipArise.REGISTRATE
                .block("fatigue_block", FatigueBlock::new)
                .properties(p -> p.m_60913_(500.0F, 24.0F))
                .properties(p -> p.m_60918_(SoundType.f_56743_))
                .item().build()
                .register();
        // Configured exactly like FATIGUE_BLOCK; only the block class and registry name differ.
        EXPULSION_BLOCK = WarshipArise.REGISTRATE
                .block("expulsion_block", ExpulsionBlock::new)
                .properties(p -> p.m_60913_(500.0F, 24.0F))
                .properties(p -> p.m_60918_(SoundType.f_56743_))
                .item().build()
                .register();

        // Plain framed glass uses one sprite shift through SimpleCTBehaviour.
        ANTIBLAST_FRAMED_GLASS = antiblastFramedGlass("antiblast_framed_glass", () -> new SimpleCTBehaviour(AllSpriteShifts.FRAMED_GLASS));
        // The horizontal variant passes two sprite shifts to HorizontalCTBehaviour: the horizontal
        // one and the plain framed one.
        ANTIBLAST_HORIZONTAL_FRAMED_GLASS = antiblastFramedGlass("antiblast_horizontal_framed_glass", () -> new HorizontalCTBehaviour(AllSpriteShifts.HORIZONTAL_FRAMED_GLASS, AllSpriteShifts.FRAMED_GLASS));
        // The vertical variant also uses HorizontalCTBehaviour, but passes only the vertical
        // sprite shift.
        ANTIBLAST_VERTICAL_FRAMED_GLASS = antiblastFramedGlass("antiblast_vertical_framed_glass", () -> new HorizontalCTBehaviour(AllSpriteShifts.VERTICAL_FRAMED_GLASS));

        // The properties calls follow the item transform, which has already returned to the block
        // builder, so they apply to the block. Registrate runs property callbacks in the order
        // they were added, so these run after those added by BuilderTransformers.copycat().
        LIGHTWEIGHT_COPYCAT_PANEL = WarshipArise.REGISTRATE
                .block("lightweight_copycat_panel", CopycatPanelBlock::new)
                .transform(BuilderTransformers.copycat())
                .onRegister(CreateRegistrate.blockModel(() -> CopycatPanelModel::new))
                .item()
                .transform(ModelGen.customItemModel("copycat_base", "panel"))
                .properties(p -> p.m_60978_(4f))
                .properties(p -> p.m_155956_(12f))
                .properties(BlockBehaviour.Properties::m_60910_)
                .register();

        // m_280606_() is added before the copycat transformer, while the two numeric properties (4
        // and 12) are added after it, as for the panel.
        LIGHTWEIGHT_COPYCAT_STEP = WarshipArise.REGISTRATE
                .block("lightweight_copycat_step", CopycatStepBlock::new)
                .properties(p -> p.m_280606_())
                .transform(BuilderTransformers.copycat())
                .onRegister(CreateRegistrate.blockModel(() -> CopycatStepModel::new))
                .item()
                .transform(ModelGen.customItemModel("copycat_base", "step"))
                .properties(p -> p.m_60978_(4f))
                .properties(p -> p.m_155956_(12f))
                .register();

        // From here on the chains use copycatsplus helpers. The model is created inside
        // CCBlocks.onClient, a feature toggle registers the block under STACKABLES, and the loot
        // table comes from CCLootGen.lootForLayers.
        LIGHTWEIGHT_COPYCAT_LAYER = WarshipArise.REGISTRATE
                .block("lightweight_copycat_layer", CopycatLayerBlock::new)
                .transform(CCBuilderTransformers.copycat())
                .transform(FeatureToggle.register(FeatureCategory.STACKABLES))
                .onRegister(CCBlocks.onClient(() -> CCCustomModels.createBlockModel(CopycatLayerModelCore::new)))
                .loot(CCLootGen.build(CCLootGen.lootForLayers()))
                .item()
                .onRegister(CopycatDescription.register(
                        CopycatCharacteristics.COPYCAT, CopycatCharacteristics.CT_TOGGLE, CopycatCharacteristics.STACKABLE))
                .transform(ModelGen.customItemModel("copycat_base", "layer"))
                .register();

        // Uses multiCopycat rather than copycat and is toggled under MULTISTATES. Its loot is
        // built inline from the loot helper lt instead of through CCLootGen. The model factory
        // constructs a fresh CopycatMultiSlabModelCore each time it is applied.
        LIGHTWEIGHT_COPYCAT_SLAB = WarshipArise.REGISTRATE
                .block("lightweight_copycat_slab", CopycatSlabBlock::new)
                .transform(CCBuilderTransformers.multiCopycat())
                .tag(BlockTags.f_13031_)
                .transform(FeatureToggle.register(FeatureCategory.MULTISTATES))
                .loot((lt, block) -> lt.m_247577_(block, lt.m_247233_(block)))
                .onRegister(CCBlocks.onClient(() -> CreateRegistrate.blockModel(() -> (m) -> CopycatModelCore.createModel(m, new CopycatMultiSlabModelCore()))))
                .item()
                .tag(CCTags.Items.COPYCAT_SLAB.tag)
                .onRegister(CopycatDescription.register(
                        CopycatCharacteristics.COPYCAT, CopycatCharacteristics.CT_TOGGLE, CopycatCharacteristics.MULTI_STATE))
                .transform(ModelGen.customItemModel("copycat_base", "slab"))
                .register();

        // Configured like LIGHTWEIGHT_COPYCAT_LAYER, with the same STACKABLES toggle, layer loot
        // and characteristics; only the block class, model core and item model name differ.
        LIGHTWEIGHT_COPYCAT_SLICE = WarshipArise.REGISTRATE
                .block("lightweight_copycat_slice", CopycatSliceBlock::new)
                .transform(CCBuilderTransformers.copycat())
                .transform(FeatureToggle.register(FeatureCategory.STACKABLES))
                .onRegister(CCBlocks.onClient(() -> CCCustomModels.createBlockModel(CopycatSliceModelCore::new)))
                .loot(CCLootGen.build(CCLootGen.lootForLayers()))
                .item()
                .onRegister(CopycatDescription.register(
                        CopycatCharacteristics.COPYCAT, CopycatCharacteristics.CT_TOGGLE, CopycatCharacteristics.STACKABLE))
                .transform(ModelGen.customItemModel("copycat_base", "slice"))
                .register();

        // FeatureToggle.register() is called without a category here and for the vertical step,
        // unlike the layer, slab and slice. Stairs also get the f_13030_ block tag and the
        // copycat-stairs item tag.
        LIGHTWEIGHT_COPYCAT_STAIRS = WarshipArise.REGISTRATE
                .block("lightweight_copycat_stairs", CopycatStairsBlock::new)
                .transform(CCBuilderTransformers.copycat())
                .tag(BlockTags.f_13030_)
                .transform(FeatureToggle.register())
                .onRegister(CCBlocks.onClient(() -> CCCustomModels.createBlockModel(CopycatStairsModelCore::new)))
                .item()
                .onRegister(CopycatDescription.register(
                        CopycatCharacteristics.COPYCAT, CopycatCharacteristics.CT_TOGGLE))
                .tag(CCTags.Items.COPYCAT_STAIRS.tag)
                .transform(ModelGen.customItemModel("copycat_base", "stairs"))
                .register();

        // Matches the stairs chain except that it adds no block tag. Its item tag is the copycat
        // vertical-step tag.
        LIGHTWEIGHT_COPYCAT_VERTICAL_STEP = WarshipArise.REGISTRATE
                .block("lightweight_copycat_vertical_step", CopycatVerticalStepBlock::new)
                .transform(CCBuilderTransformers.copycat())
                .transform(FeatureToggle.register())
                .onRegister(CCBlocks.onClient(() -> CCCustomModels.createBlockModel(CopycatVerticalStepModelCore::new)))
                .item()
                .onRegister(CopycatDescription.register(
                        CopycatCharacteristics.COPYCAT, CopycatCharacteristics.CT_TOGGLE))
                .tag(CCTags.Items.COPYCAT_VERTICAL_STEP.tag)
                .transform(ModelGen.customItemModel("copycat_base", "vertical_step"))
                .register();
    }
}
