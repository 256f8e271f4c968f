// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.layer;

import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;

public class CopycatLayerModelCore extends CopycatModelCore {
}
