// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.stairs;

import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;

public class CopycatStairsModelCore extends CopycatModelCore {
}
