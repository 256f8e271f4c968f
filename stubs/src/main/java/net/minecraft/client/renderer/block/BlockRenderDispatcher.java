// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client.renderer.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final Map<BlockState, BakedModel> models = new HashMap<>();
    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

    /** Each block state has its own model. */
    public BakedModel m_110910_(BlockState state) {
        return models.computeIfAbsent(state, s -> new BakedModel() {
        });
    }

    public ModelBlockRenderer m_110937_() {
        return modelRenderer;
    }
}
