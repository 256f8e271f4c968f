// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42390_ = new Item(new Item.Properties().m_41503_(1561));
}
