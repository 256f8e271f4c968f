// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.schematics.cannon;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

/** Client rendering: plain. */
public class SchematicannonRenderer implements BlockEntityRenderer<SchematicannonBlockEntity> {
    public SchematicannonRenderer(BlockEntityRendererProvider.Context context) {
    }

    /**
     * Draws nothing, where Create's renderer draws the blocks in flight.
     */
    @Override
    public void m_6922_(SchematicannonBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
    }
}
