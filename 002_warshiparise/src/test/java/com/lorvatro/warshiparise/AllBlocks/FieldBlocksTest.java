/*
 * Checks the fatigue and expulsion blocks in a test level: each test puts a block at (0, 64, 0)
 * and one player inside and one outside the 16-block radius, steps the level and compares effects
 * or positions. The last test passes each block entity to its registered renderer and reads what
 * the test model renderer and outline buffer recorded.
 */
package com.lorvatro.warshiparise.AllBlocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvatro.warshiparise.TestWorld;
import com.lorvatro.warshiparise.WABlockEntities;
import com.lorvatro.warshiparise.WABlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OutlineBufferSource;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class FieldBlocksTest {
    private final ServerLevel level = TestWorld.level();
    private final BlockPos pos = new BlockPos(0, 64, 0);

    private void place(BlockEntry<?> block) {
        level.m_7731_(pos, block.get().m_49966_(), 3);
    }

    private void tick(int ticks) {
        // One step is one call of level.m_8793_ with a supplier that always answers true.
        for (int i = 0; i < ticks; i++) level.m_8793_(() -> true);
    }

    @Test
    void fatigueBlockKeepsMiningFatigueOnNearbyPlayers() {
        place(WABlocks.FATIGUE_BLOCK);
        // Near is 5 blocks from the centre (0.5, 64.5, 0.5), squared 25; Far is 30 away, squared
        // 900, beyond the limit of 256.
        ServerPlayer near = TestWorld.player(level, "Near", 5.5, 64.5, 0.5), far = TestWorld.player(level, "Far", 30.5, 64.5, 0.5);
        // Nothing is expected through 39 steps and the effect at step 40, in line with the 40-tick
        // reschedule.
        tick(39);
        assertNull(near.m_21124_(MobEffects.f_19599_));
        tick(1);
        assertEquals(new MobEffectInstance(MobEffects.f_19599_, 60, 2), near.m_21124_(MobEffects.f_19599_));
        assertNull(far.m_21124_(MobEffects.f_19599_));
        // After near.m_21219_(), the next assertion passes only if the block applies the effect
        // anew within the following 40 steps.
        near.m_21219_();
        tick(40);
        assertEquals(new MobEffectInstance(MobEffects.f_19599_, 60, 2), near.m_21124_(MobEffects.f_19599_));
    }

    @Test
    void expulsionBlockMovesNearbyPlayersOutToSeventeenBlocks() {
        place(WABlocks.EXPULSION_BLOCK);
        // Near is offset (3, 4) from the centre, 5 blocks, so it is pushed along that line out to
        // 17: x = 0.5 + 3 * 17 / 5 = 10.7, z = 0.5 + 4 * 17 / 5 = 14.1, and y stays 70 because the
        // push is horizontal.
        ServerPlayer near = TestWorld.player(level, "Near", 3.5, 70, 4.5), far = TestWorld.player(level, "Far", 30.5, 64, 0.5);
        tick(40);
        Vec3 moved = near.m_20182_();
        // Rounding to six decimals absorbs the floating-point error of normalising and scaling.
        assertEquals(List.of(0.5 + 3 * 17 / 5.0, 70.0, 0.5 + 4 * 17 / 5.0), List.of(moved.f_82479_, moved.f_82480_, moved.f_82481_).stream()
                .map(d -> Math.round(d * 1e6) / 1e6).toList());
        assertEquals(new Vec3(30.5, 64, 0.5).toString(), far.m_20182_().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    void registeredRenderersDrawAHalfSizeOutline() {
        ModelBlockRenderer models = Minecraft.m_91087_().m_91289_().m_110937_();
        OutlineBufferSource outline = Minecraft.m_91087_().m_91269_().m_110109_();
        // Each row holds the block entry, its block entity entry and the four ints expected as its
        // outline colour.
        for (Object[] blockAndColour : new Object[][] {{WABlocks.FATIGUE_BLOCK, WABlockEntities.FATIGUE_BLOCKENTITY, new int[] {251, 210, 10, 250}},
                {WABlocks.EXPULSION_BLOCK, WABlockEntities.EXPULSION_BLOCKENTITY, new int[] {173, 216, 230, 250}}}) {
            place((BlockEntry<?>) blockAndColour[0]);
            BlockEntity be = level.m_7702_(pos);
            BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) BlockEntityRenderers
                    .m_173598_(new BlockEntityRendererProvider.Context()).get(((BlockEntityEntry<?>) blockAndColour[1]).get());
            // Counts taken before rendering let the checks below demand exactly one model drawn
            // and one outline batch ended by this call.
            int drawn = models.rendered.size(), batches = outline.batchesEnded;
            PoseStack poseStack = new PoseStack();
            renderer.m_6922_(be, 0, poseStack, null, 0, 0);

            assertEquals(drawn + 1, models.rendered.size());
            ModelBlockRenderer.RenderedModel model = models.rendered.get(drawn);
            assertSame(be.m_58900_(), model.state());
            assertArrayEquals((int[]) blockAndColour[2], ((OutlineBufferSource.OutlineBuffer) model.consumer()).color());
            // Corner 0 mapping to 0.25 and corner 1 to 0.75 means a scale of one half about the
            // block centre: 0.5 * 0 + 0.25 and 0.5 * 1 + 0.25.
            assertEquals(new Vector3f(0.25f), model.pose().transformPosition(new Vector3f(0)));
            assertEquals(new Vector3f(0.75f), model.pose().transformPosition(new Vector3f(1)));
            // The renderer must leave the pose stack as it found it, with an identity matrix on
            // top.
            assertTrue(poseStack.m_85851_() && poseStack.m_85850_().m_252922_().equals(new Matrix4f()));
            assertEquals(batches + 1, outline.batchesEnded);
        }
    }
}
