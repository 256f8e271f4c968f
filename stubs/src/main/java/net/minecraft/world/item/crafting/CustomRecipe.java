// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public abstract class CustomRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    /**
     * Stored but never exposed, unlike the game's.
     */
    private final CraftingBookCategory category;

    public CustomRecipe(ResourceLocation id, CraftingBookCategory category) {
        this.id = id;
        this.category = category;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

}
