// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.slab;

import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;

public class CopycatMultiSlabModelCore extends CopycatModelCore {
}
