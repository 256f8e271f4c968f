// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client.renderer;

public class RenderBuffers {
    private final OutlineBufferSource outlineBufferSource = new OutlineBufferSource();

    public OutlineBufferSource m_110109_() {
        return outlineBufferSource;
    }
}
