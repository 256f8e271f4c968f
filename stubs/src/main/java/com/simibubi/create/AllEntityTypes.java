// Stand-in for Create: only what this project calls.
package com.simibubi.create;

import com.simibubi.create.content.contraptions.glue.SuperGlueEntity;
import com.tterrag.registrate.util.entry.RegistryEntry;

public class AllEntityTypes {
    /** Only its id is asked for: the stand-in has no entity-type registry. */
    public static final RegistryEntry<SuperGlueEntity> SUPER_GLUE = new RegistryEntry<>(Create.asResource("super_glue"), null);
}
