// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.decoration.copycat;

import net.minecraft.client.resources.model.BakedModel;

/** Client model: wraps the original model and does nothing more. */
public record CopycatStepModel(BakedModel originalModel) implements BakedModel {
}
