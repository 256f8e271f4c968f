// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.foundation.tooltip;

public enum CopycatCharacteristics {
    COPYCAT, CT_TOGGLE, STACKABLE, MULTI_STATE
}
