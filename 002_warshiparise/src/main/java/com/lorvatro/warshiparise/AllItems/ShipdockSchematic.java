package com.lorvatro.warshiparise.AllItems;

import com.simibubi.create.content.schematics.SchematicItem;

/**
 * The schematic the shipdock schematicannon swaps in for a deployed reward schematic while it
 * prints.
 */
public class ShipdockSchematic extends SchematicItem {
    public ShipdockSchematic(Properties properties) {
        super(properties);
    }
}
