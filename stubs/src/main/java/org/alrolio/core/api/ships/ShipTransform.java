// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.core.api.ships;

import org.joml.Vector3dc;

public record ShipTransform(Vector3dc getPositionInWorld) {
}
