// Stand-in for Minecraft: only what this project calls.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
