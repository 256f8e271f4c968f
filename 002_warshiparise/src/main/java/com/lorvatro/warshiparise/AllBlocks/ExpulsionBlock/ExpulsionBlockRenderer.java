/*
 * Draws an ExpulsionBlockEntity's own block model a second time, shrunk and centred in its block,
 * into the client's OutlineBufferSource with a light-blue colour and a render type built from
 * TEXTURE. Each call sets the colour and takes a vertex consumer. It then transforms poseStack,
 * draws, restores poseStack and calls m_109928_ to finish the outline.
 */
package com.lorvatro.warshiparise.AllBlocks.ExpulsionBlock;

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

public class ExpulsionBlockRenderer implements BlockEntityRenderer<ExpulsionBlockEntity> {

    private final BlockEntityRendererProvider.Context context;

    public ExpulsionBlockRenderer(BlockEntityRendererProvider.Context ctx) {
        this.context = ctx;
    }

    // Текстура для outline
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("warshiparise", "textures/misc/blue.png");

    @Override
    public void m_6922_(ExpulsionBlockEntity tile, float partialTicks, PoseStack poseStack, MultiBufferSource buffer,
                         int combinedLight, int combinedOverlay) {

        // ExpulsionBlockEntity.shouldHighlight always returns true, so this return is never taken
        // for it.
        if (!tile.shouldHighlight()) return;

        // Получаем OutlineBufferSource
        OutlineBufferSource outline = Minecraft.m_91087_()
                .m_91269_()
                .m_110109_();
        outline.m_109929_(173, 216, 230, 250); // Светло-голубой

        Minecraft mc = Minecraft.m_91087_();
        BlockState state = tile.m_58900_();
        BakedModel model = mc.m_91289_().m_110910_(state);

        VertexConsumer vc = outline.m_6299_(RenderType.m_110446_(TEXTURE));

        // Read with the comments beside them, these steps scale about the block centre: a model
        // coordinate of 0 lands at 0.5 + 0.5 × (0 − 0.5) = 0.25 and one of 1 at 0.75, so the copy
        // fills the middle half of each axis.
        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.5, 0.5); // смещение к центру блока
        poseStack.m_85841_(0.5f, 0.5f, 0.5f); // масштаб 
        poseStack.m_85837_(-0.5, -0.5, -0.5); // возвращаем смещение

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

        outline.m_109928_(); // Завершаем рендер outline
    }
}
