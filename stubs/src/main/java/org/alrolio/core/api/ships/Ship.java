// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.core.api.ships;

import org.joml.primitives.AABBic;

public interface Ship {
    long getId();

    String getSlug();

    /** The ship's blocks, in level block coordinates, the max corner exclusive. */
    AABBic getShipAABB();

    ShipTransform getTransform();
}
