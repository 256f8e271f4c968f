// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Matrix4f;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

/** Records each model it is asked to draw, with a copy of the pose matrix it was given. */
public class ModelBlockRenderer {
    public record RenderedModel(Matrix4f pose, VertexConsumer consumer, BlockState state, BakedModel model, float red, float green, float blue) {
    }

    public final List<RenderedModel> rendered = new ArrayList<>();

    public void m_111067_(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, BakedModel model,
                          float red, float green, float blue, int light, int overlay) {
        rendered.add(new RenderedModel(new Matrix4f(pose.m_252922_()), consumer, state, model, red, green, blue));
    }
}
