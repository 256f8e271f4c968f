// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.block.connected;

public record CTSpriteShiftEntry(String name) {
}
