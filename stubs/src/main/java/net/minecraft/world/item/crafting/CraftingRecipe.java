// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

/** Its recipes take any container (the game's own take a CraftingContainer) and cast it themselves. */
public interface CraftingRecipe extends Recipe<Container> {
    @Override
    default RecipeType<?> m_6671_() {
        return RecipeType.f_44107_;
    }
}
