// Stand-in for the ship-physics core: only what this project calls.
package org.alrolio.core.api.ships;

public record ShipInertiaData(double getMass) {
}
