// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.block.connected;

public class HorizontalCTBehaviour extends ConnectedTextureBehaviour {
    public HorizontalCTBehaviour(CTSpriteShiftEntry... shifts) {
        super(shifts);
    }
}
