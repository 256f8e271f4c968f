// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.block.connected;

public class SimpleCTBehaviour extends ConnectedTextureBehaviour {
    public SimpleCTBehaviour(CTSpriteShiftEntry... shifts) {
        super(shifts);
    }
}
