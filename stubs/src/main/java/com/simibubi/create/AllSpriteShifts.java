// Stand-in for Create: only what this project calls.
package com.simibubi.create;

import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;

public class AllSpriteShifts {
    /**
     * Each entry keeps only a name; Create's entries hold connected-texture sprites.
     */
    public static final CTSpriteShiftEntry FRAMED_GLASS = new CTSpriteShiftEntry("framed_glass");
    public static final CTSpriteShiftEntry HORIZONTAL_FRAMED_GLASS = new CTSpriteShiftEntry("horizontal_framed_glass");
    public static final CTSpriteShiftEntry VERTICAL_FRAMED_GLASS = new CTSpriteShiftEntry("vertical_framed_glass");
}
