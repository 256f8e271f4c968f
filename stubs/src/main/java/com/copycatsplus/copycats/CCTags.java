// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class CCTags {
    public enum Items {
        COPYCAT_SLAB, COPYCAT_STAIRS, COPYCAT_VERTICAL_STEP;

        public final TagKey<Item> tag = new TagKey<>(new ResourceLocation("copycats", name().toLowerCase()));
    }
}
