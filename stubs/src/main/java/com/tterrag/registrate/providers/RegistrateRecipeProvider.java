// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

import com.tterrag.registrate.util.DataIngredient;

import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.world.level.ItemLike;

/** Data generation: plain. */
public class RegistrateRecipeProvider {
    public void stonecutting(DataIngredient source, RecipeCategory category, Supplier<? extends ItemLike> result) {
    }
}
