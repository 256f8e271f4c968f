// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.schematics.requirement;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ItemRequirement {
    public static final ItemRequirement NONE = new ItemRequirement(List.of());
    public static final ItemRequirement INVALID = new ItemRequirement(List.of());
    private final List<StackRequirement> requiredItems;

    public ItemRequirement(List<StackRequirement> requiredItems) {
        this.requiredItems = requiredItems;
    }

    public ItemRequirement(ItemStack stack) {
        this(List.of(new StackRequirement(stack)));
    }

    public boolean isEmpty() {
        return this == NONE;
    }

    public boolean isInvalid() {
        return this == INVALID;
    }

    public List<StackRequirement> getRequiredItems() {
        return requiredItems;
    }

    /**
     * Holds only the stack, while Create's version also carries whether the item is consumed or
     * damaged.
     */
    public static class StackRequirement {
        public final ItemStack stack;

        public StackRequirement(ItemStack stack) {
            this.stack = stack;
        }
    }
}
