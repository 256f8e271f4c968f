// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.core.apigame.world;

import java.util.ArrayList;
import java.util.List;

import org.alrolio.core.api.ships.ServerShip;
import org.joml.primitives.AABBic;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** The ships of one level. */
public class ServerShipWorldCore {
    private final Level level;
    private final List<ServerShip> ships = new ArrayList<>();

    public ServerShipWorldCore(Level level) {
        this.level = level;
    }

    public List<ServerShip> getAllShips() {
        return ships;
    }

    /** The ship is gone, and so are the blocks in its box. */
    public void deleteShip(ServerShip ship) {
        ships.remove(ship);
        AABBic box = ship.getShipAABB();
        for (int x = box.minX(); x < box.maxX(); x++)
            for (int y = box.minY(); y < box.maxY(); y++)
                for (int z = box.minZ(); z < box.maxZ(); z++)
                    level.m_7731_(new BlockPos(x, y, z), Blocks.f_50016_.m_49966_(), 3);
    }
}
