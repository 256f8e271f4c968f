/*
 * Draws a FatigueBlockEntity's own block model again, shrunk and centred in its block, into the
 * client's OutlineBufferSource with a render type built from TEXTURE. It follows the same steps as
 * the expulsion renderer, with its own colour values.
 */
package com.lorvatro.warshiparise.AllBlocks.FatigueBlock;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class FatigueBlockRenderer implements BlockEntityRenderer<FatigueBlockEntity> {

    private final BlockEntityRendererProvider.Context context;

    public FatigueBlockRenderer(BlockEntityRendererProvider.Context ctx) {
        this.context = ctx;
    }

    // Текстура для outline
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("warshiparise", "textures/misc/blue.png");

    @Override
    public void m_6922_(FatigueBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer,
                         int combinedLight, int combinedOverlay) {

        // FatigueBlockEntity.shouldHighlight always returns true, so this return is never taken
        // for it.
        if (!tile.shouldHighlight()) 
        return;

        OutlineBufferSource outline = Minecraft.m_91087_()
                .m_91269_()
                .m_110109_();
        // This is the same outline colour call as in the expulsion renderer, with its own four
        // values.
        outline.m_109929_(251, 210, 10, 250);

        Minecraft mc = Minecraft.m_91087_();
        BlockState state = tile.m_58900_();
        BakedModel model = mc.m_91289_().m_110910_(state);

        VertexConsumer vc = outline.m_6299_(RenderType.m_110446_(TEXTURE));

        // The same three steps as in the expulsion renderer scale about the block centre: a model
        // coordinate of 0 lands at 0.5 + 0.5 × (0 − 0.5) = 0.25 and one of 1 at 0.75, so the copy
        // fills the middle half of the block.
        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.5, 0.5);
        poseStack.m_85841_(0.5f, 0.5f, 0.5f);
        poseStack.m_85837_(-0.5, -0.5, -0.5); 

        mc.m_91289_().m_110937_().m_111067_(
                poseStack.m_85850_(),
                vc,
                state,
                model,
                1.0f, 1.0f, 1.0f,
                combinedLight,
                combinedOverlay
        );

        // Matches m_85836_ above, so the half scale does not stay on the poseStack the caller
        // passed in.
        poseStack.m_85849_();

        outline.m_109928_();
    }
}
