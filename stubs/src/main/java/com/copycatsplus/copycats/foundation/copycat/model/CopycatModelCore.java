// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.foundation.copycat.model;

import net.minecraft.client.resources.model.BakedModel;

/** Client model building: plain. */
public abstract class CopycatModelCore {
    public static BakedModel createModel(BakedModel original, CopycatModelCore core) {
        return original;
    }
}
