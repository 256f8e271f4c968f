/*
 * Shapeless crafting recipe that combines exactly one SchematicItem stack with exactly one
 * SCHEMATIC_RECORD stack into a single schematic carrying the record's tag entries. The two stacks
 * may sit in any slots of a grid with two or more slots. matches and assemble run the same slot
 * scan, and the Container-typed overrides cast to CraftingContainer and delegate to them.
 */
package com.lorvatro.warshiparise.AllRecipes;

import com.lorvatro.warshiparise.WAItems;
import com.lorvatro.warshiparise.WARecipeTypes;
import com.simibubi.create.content.schematics.SchematicItem;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

public class SchematicDeployRecipe extends CustomRecipe {

    public SchematicDeployRecipe(ResourceLocation pId) {
        super(pId, CraftingBookCategory.MISC);
    }

    /**
     * Empty slots are skipped, while any other item, a second schematic or a second record rejects
     * the grid, and both items must be present. Example: a schematic plus a record plus empty
     * slots matches, but two records do not.
     */
    public boolean matches(CraftingContainer inv, Level level) {
        ItemStack blueprint = ItemStack.f_41583_;
        ItemStack record = ItemStack.f_41583_;
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack itemStack = inv.m_8020_(i);
            if (!itemStack.m_41619_()) {
                if (itemStack.m_41720_() instanceof SchematicItem) {
                    if (!blueprint.m_41619_())
                        return false;
                    blueprint = itemStack;
                } else if (!itemStack.m_150930_(WAItems.SCHEMATIC_RECORD.get())){
                    return false;
                } else if (!record.m_41619_()) {
                    return false;
                } else {
                    record = itemStack;
                }
            }
        }

        return !blueprint.m_41619_() && !record.m_41619_();
    }

    /**
     * Repeats the scan from matches and returns an empty stack for any grid that matches would
     * reject.
     */
    public ItemStack assemble(CraftingContainer inv, RegistryAccess pRegistryAccess) {
        ItemStack blueprint = ItemStack.f_41583_;
        ItemStack record = ItemStack.f_41583_;
        for (int i = 0; i < inv.m_6643_(); i++) {
            ItemStack itemStack = inv.m_8020_(i);
            if (!itemStack.m_41619_()) {
                if (itemStack.m_41720_() instanceof SchematicItem) {
                    if (!blueprint.m_41619_())
                        return ItemStack.f_41583_;
                    blueprint = itemStack;
                } else if (!itemStack.m_150930_(WAItems.SCHEMATIC_RECORD.get())){
                    return ItemStack.f_41583_;
                } else if (!record.m_41619_()) {
                    return ItemStack.f_41583_;
                } else {
                    record = itemStack;
                }
            }
        }

        if (blueprint.m_41619_() || record.m_41619_()) {
            return ItemStack.f_41583_;
        }

        // The result is a one-item copy, so a slot holding several schematics still yields one.
        ItemStack newSchematic = blueprint.m_41777_();
        newSchematic.m_41764_(1);

        // Copy every entry of the record's tag onto the schematic
        CompoundTag recordTag = record.m_41783_();
        // Top-level keys from the record overwrite same-named keys on the schematic, and a record
        // with no tag gives an unchanged copy.
        if (recordTag != null) {
            for (String key : recordTag.m_128431_()) {
                newSchematic.m_41784_().m_128365_(key, recordTag.m_128423_(key).m_6426_());
            }
        }

        return newSchematic;
    }

    /**
     * Fits any grid with at least two slots: 1x1 is refused, while 1x2 and 2x1 are accepted.
     */
    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return pWidth * pHeight >= 2;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return WARecipeTypes.SCHEMATIC_DEPLOY.getSerializer();
    }

    /**
     * The cast requires the container passed in to be a CraftingContainer.
     */
    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        return assemble((CraftingContainer) container, access);
    }

    @Override
    public boolean m_5818_(Container container, Level level) {
        return matches((CraftingContainer) container, level);
    }
}
