// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Records the outline colour set and how many outline batches were ended; drawing itself is the renderer's. */
public class OutlineBufferSource implements MultiBufferSource {
    public record OutlineBuffer(RenderType type, int[] color) implements VertexConsumer {
    }

    public int[] color = {255, 255, 255, 255};
    public int batchesEnded;

    public void m_109929_(int red, int green, int blue, int alpha) {
        color = new int[] {red, green, blue, alpha};
    }

    @Override
    public VertexConsumer m_6299_(RenderType type) {
        return new OutlineBuffer(type, color);
    }

    public void m_109928_() {
        batchesEnded++;
    }
}
