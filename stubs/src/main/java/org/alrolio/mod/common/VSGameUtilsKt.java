// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.mod.common;

import java.util.Map;
import java.util.WeakHashMap;

import org.alrolio.core.api.ships.ServerShip;
import org.alrolio.core.api.ships.Ship;
import org.alrolio.core.apigame.world.ServerShipWorldCore;
import org.joml.primitives.AABBic;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class VSGameUtilsKt {
    private static final Map<Level, ServerShipWorldCore> WORLDS = new WeakHashMap<>();

    public static synchronized ServerShipWorldCore getShipObjectWorld(ServerLevel level) {
        return WORLDS.computeIfAbsent(level, ServerShipWorldCore::new);
    }

    /** The ship whose box holds the block, or null. */
    public static ServerShip getShipObjectManagingPos(ServerLevel level, BlockPos pos) {
        for (ServerShip ship : getShipObjectWorld(level).getAllShips()) {
            AABBic box = ship.getShipAABB();
            if (pos.m_123341_() >= box.minX() && pos.m_123341_() < box.maxX() && pos.m_123342_() >= box.minY()
                    && pos.m_123342_() < box.maxY() && pos.m_123343_() >= box.minZ() && pos.m_123343_() < box.maxZ())
                return ship;
        }
        return null;
    }

    public static Ship getShipManagingPos(Level level, BlockPos pos) {
        return level instanceof ServerLevel serverLevel ? getShipObjectManagingPos(serverLevel, pos) : null;
    }
}
