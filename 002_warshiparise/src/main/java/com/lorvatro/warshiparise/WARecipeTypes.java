package com.lorvatro.warshiparise;

import com.lorvatro.warshiparise.AllRecipes.SchematicDeployRecipe;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's recipe serializers, each registered in RECIPE_SERIALIZER_REGISTER under its lower-case
 * name as this class loads.
 */
public enum WARecipeTypes {
    // A special crafting recipe: the data file gives only its type, the recipe is made from its id.
    SCHEMATIC_DEPLOY(() -> new SimpleCraftingRecipeSerializer<>((id, category) -> new SchematicDeployRecipe(id)));

    private final RegistryObject<RecipeSerializer<?>> serializerObject;

    WARecipeTypes(Supplier<RecipeSerializer<?>> serializerSupplier) {
        serializerObject = WarshipArise.RECIPE_SERIALIZER_REGISTER.register(name().toLowerCase(Locale.ROOT), serializerSupplier);
    }

    @SuppressWarnings("unchecked")
    public <T extends RecipeSerializer<?>> T getSerializer() {
        return (T) serializerObject.get();
    }

    /**
     * Has no body. Calling it loads this class, which registers every serializer; it must run
     * from the mod constructor, before the registry events.
     */
    public static void register() {}
}
