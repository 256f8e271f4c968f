// Stand-in for Create: only what this project calls.
package com.simibubi.create.foundation.blockEntity.behaviour;

public abstract class BlockEntityBehaviour {
    public void tick() {
    }
}
