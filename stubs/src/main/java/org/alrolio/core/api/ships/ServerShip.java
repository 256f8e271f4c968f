// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.core.api.ships;

import org.joml.Vector3dc;
import org.joml.primitives.AABBic;

public class ServerShip implements Ship {
    private final long id;
    private final String slug;
    private final AABBic shipAABB;
    private final ShipTransform transform;
    private final ShipInertiaData inertiaData;
    private boolean isStatic;

    public ServerShip(long id, String slug, AABBic shipAABB, Vector3dc positionInWorld, double mass) {
        this.id = id;
        this.slug = slug;
        this.shipAABB = shipAABB;
        this.transform = new ShipTransform(positionInWorld);
        this.inertiaData = new ShipInertiaData(mass);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    @Override
    public AABBic getShipAABB() {
        return shipAABB;
    }

    @Override
    public ShipTransform getTransform() {
        return transform;
    }

    public ShipInertiaData getInertiaData() {
        return inertiaData;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public void setStatic(boolean isStatic) {
        this.isStatic = isStatic;
    }
}
