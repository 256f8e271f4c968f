// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    private final int maxStackSize;
    private final int maxDamage;
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        foodProperties = properties.foodProperties;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public String m_5524_() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        // Slashes in the path are kept; the game's description id turns each into a dot.
        return "item." + id.namespace() + "." + id.path();
    }

    public int m_41462_() {
        return maxDamage;
    }

    public FoodProperties m_41473_() {
        return foodProperties;
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        FoodProperties foodProperties;

        public Properties m_41487_(int maxStackSize) {
            // No damage check; the game throws when a damageable item is given a stack size.
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return m_41487_(1);
        }

        public Properties m_41489_(FoodProperties food) {
            foodProperties = food;
            return this;
        }
    }
}
