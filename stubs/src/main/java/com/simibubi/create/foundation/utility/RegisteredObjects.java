// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.utility;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisteredObjects {
    public static ResourceLocation getKeyOrThrow(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        if (key == null) throw new IllegalArgumentException("Could not get key for block " + block + "!");
        return key;
    }
}
