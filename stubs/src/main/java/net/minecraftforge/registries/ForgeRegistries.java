// Stand-in for Forge: only what this project calls.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * In Forge these fields are IForgeRegistry instances; here each is a plain Registry.
 */
public class ForgeRegistries {
    public static final Registry<Block> BLOCKS = of("block");
    public static final Registry<Item> ITEMS = of("item");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = of("block_entity_type");
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZERS = of("recipe_serializer");
    public static final Registry<RecipeType<?>> RECIPE_TYPES = of("recipe_type");

    private static <T> Registry<T> of(String name) {
        return Registry.of(ResourceKey.m_135788_(new ResourceLocation(name)));
    }
}
