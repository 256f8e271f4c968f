// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.foundation.tooltip;

import java.util.function.Consumer;

import net.minecraft.world.item.Item;

/** Tooltip descriptions: plain. */
public class CopycatDescription {
    public static Consumer<Item> register(CopycatCharacteristics... characteristics) {
        return item -> {
        };
    }
}
