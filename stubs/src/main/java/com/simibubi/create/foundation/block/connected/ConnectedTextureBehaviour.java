// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.block.connected;

import java.util.List;

/** Client connected textures: keeps its sprite shifts and does nothing more. */
public abstract class ConnectedTextureBehaviour {
    protected final List<CTSpriteShiftEntry> shifts;

    protected ConnectedTextureBehaviour(CTSpriteShiftEntry... shifts) {
        this.shifts = List.of(shifts);
    }
}
