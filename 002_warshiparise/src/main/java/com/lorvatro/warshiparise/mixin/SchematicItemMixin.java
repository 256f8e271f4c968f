/*
 * Runs at the start of Create's SchematicItem.loadSchematic. When blueprint.m_41720_() is a
 * ShipdockSchematic, the template comes from
 * ShipdockSchematicannonBlockEntity.loadPremadeSchematic and is returned at once, so Create's own
 * loading is skipped; for any other item the method carries on as usual.
 */
package com.lorvatro.warshiparise.mixin;

import com.lorvatro.warshiparise.AllBlocks.ShipdockSchematiccannon.ShipdockSchematicannonBlockEntity;
import com.lorvatro.warshiparise.AllItems.ShipdockSchematic;
import com.simibubi.create.content.schematics.SchematicItem;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Loads the shipdock schematic that the cannon swaps in from the reward folder; other schematics are left to Create. */
@Mixin(value = SchematicItem.class, remap = false)
public class SchematicItemMixin {
    /**
     * cancellable = true is what lets setReturnValue end loadSchematic early.
     */
    @Inject(method = "loadSchematic", at = @At("HEAD"), cancellable = true)
    private static void loadPremadeSchematic(HolderGetter<Block> lookup, ItemStack blueprint, CallbackInfoReturnable<StructureTemplate> cir) {
        if (blueprint.m_41720_() instanceof ShipdockSchematic)
            cir.setReturnValue(ShipdockSchematicannonBlockEntity.loadPremadeSchematic(lookup, blueprint));
    }
}
