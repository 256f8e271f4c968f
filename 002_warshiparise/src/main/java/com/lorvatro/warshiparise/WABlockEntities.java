/*
 * Declares the mod's block entity types through its Registrate instance, tying each type to its
 * valid block from WABlocks and, for most, a renderer. The fields register themselves when the
 * class initializes, so referencing the class (for example via the empty register method) is what
 * triggers their registration.
 */
package com.lorvatro.warshiparise;

import com.lorvatro.warshiparise.AllBlocks.Disks.WarshipDiskDriveBlockEntity;
import com.lorvatro.warshiparise.AllBlocks.ExpulsionBlock.ExpulsionBlockEntity;
import com.lorvatro.warshiparise.AllBlocks.ExpulsionBlock.ExpulsionBlockRenderer;
import com.lorvatro.warshiparise.AllBlocks.FatigueBlock.FatigueBlockEntity;
import com.lorvatro.warshiparise.AllBlocks.FatigueBlock.FatigueBlockRenderer;
import com.lorvatro.warshiparise.AllBlocks.ShipdockSchematiccannon.ShipdockSchematicannonBlockEntity;
import com.simibubi.create.content.schematics.cannon.SchematicannonInstance;
import com.simibubi.create.content.schematics.cannon.SchematicannonRenderer;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

public class WABlockEntities {

    public static final BlockEntityEntry<WarshipDiskDriveBlockEntity> WARSHIP_DISK_DRIVE_BLOCK_ENTITY = WarshipArise.REGISTRATE.blockEntity("warship_disk_drive_block_entity", WarshipDiskDriveBlockEntity::new).validBlocks(WABlocks.WARSHIP_DISK_DRIVE_BLOCK_BLOCK).register();
    /**
     * Reuses Create's schematicannon instance and renderer, given through suppliers so those
     * classes are referenced only when needed.
     */
    public  static final BlockEntityEntry<ShipdockSchematicannonBlockEntity> SHIPDOCK_SCHEMATICANNON = WarshipArise.REGISTRATE.blockEntity("shipdock_schematicannon", ShipdockSchematicannonBlockEntity::new)
            .instance(() -> SchematicannonInstance::new)
            .validBlocks(WABlocks.SHIPDOCK_SCHEMATICANNON)
            .renderer(() -> SchematicannonRenderer::new)
            .register();
    public static final BlockEntityEntry<FatigueBlockEntity> FATIGUE_BLOCKENTITY = WarshipArise.REGISTRATE.blockEntity("fatigue_blockentity", FatigueBlockEntity::new).validBlocks(WABlocks.FATIGUE_BLOCK).renderer(() -> FatigueBlockRenderer::new).register();
    public static final BlockEntityEntry<ExpulsionBlockEntity> EXPULSION_BLOCKENTITY = WarshipArise.REGISTRATE.blockEntity("expulsion_blockentity", ExpulsionBlockEntity::new).validBlocks(WABlocks.EXPULSION_BLOCK).renderer(() -> ExpulsionBlockRenderer::new).register();


    /**
     * Empty on purpose: calling it forces class initialization, which runs the field initializers
     * above.
     */
    public static void register() {}
}
