// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
