// Stand-in for Copycats+: only what this project calls.
package com.copycatsplus.copycats.content.copycat.vertical_step;

import com.copycatsplus.copycats.foundation.copycat.model.CopycatModelCore;

public class CopycatVerticalStepModelCore extends CopycatModelCore {
}
