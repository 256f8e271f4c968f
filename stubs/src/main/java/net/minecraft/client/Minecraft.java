// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client;

import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    /**
     * Returns one bare instance made when the class loads; in the game this is the running client
     * itself.
     */
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public RenderBuffers m_91269_() {
        return renderBuffers;
    }

    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }
}
