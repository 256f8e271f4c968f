// Stand-in for ComputerCraft: only what this project calls.
package dan200.computercraft.shared.computer.blocks;

import net.minecraft.world.level.block.Block;

public class CommandComputerBlock extends Block {
    public CommandComputerBlock(Properties properties) {
        super(properties);
    }
}
