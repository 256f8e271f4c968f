// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block f_50016_ = register("air", Properties.m_284310_().m_60910_());
    /**
     * Glass keeps the default stone sound here; the game's glass has its own glass sound.
     */
    public static final Block f_50058_ = register("glass", Properties.m_284310_().m_60978_(0.3F).m_60955_());
    public static final Block f_50061_ = register("dispenser", Properties.m_284310_().m_60978_(3.5F));
    public static final Block f_50454_ = register("structure_void", Properties.m_284310_().m_60910_());

    private static Block register(String name, Properties properties) {
        Block block = new Block(properties);
        ForgeRegistries.BLOCKS.register(new ResourceLocation(name), block);
        return block;
    }
}
