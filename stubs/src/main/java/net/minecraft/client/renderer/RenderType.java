// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110446_(ResourceLocation texture) {
        return new RenderType("entity_solid", texture);
    }

    public static RenderType m_110463_() {
        return new RenderType("cutout", null);
    }
}
