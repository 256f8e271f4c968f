// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.item.crafting;

import java.util.Locale;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/** Makes a special recipe from its id and the data file's optional category. */
public class SimpleCraftingRecipeSerializer<T extends CraftingRecipe> implements RecipeSerializer<T> {
    private final Factory<T> constructor;

    public SimpleCraftingRecipeSerializer(Factory<T> constructor) {
        this.constructor = constructor;
    }

    @Override
    public T m_6729_(ResourceLocation id, JsonObject json) {
        String category = json.has("category") ? json.get("category").getAsString() : "misc";
        return constructor.m_247316_(id, CraftingBookCategory.valueOf(category.toUpperCase(Locale.ROOT)));
    }

    @FunctionalInterface
    public interface Factory<T extends CraftingRecipe> {
        T m_247316_(ResourceLocation id, CraftingBookCategory category);
    }
}
