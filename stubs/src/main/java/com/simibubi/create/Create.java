// Stand-in for Create: only what this project calls.
package com.simibubi.create;

import net.minecraft.resources.ResourceLocation;

public class Create {
    public static final String ID = "create";

    public static ResourceLocation asResource(String path) {
        return new ResourceLocation(ID, path);
    }
}
