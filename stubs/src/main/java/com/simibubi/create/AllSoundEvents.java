// Stand-in for Create: only what this project calls.
package com.simibubi.create;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class AllSoundEvents {
    public static final SoundEntry WRENCH_REMOVE = new SoundEntry("wrench_remove");
    public static final SoundEntry CONTRAPTION_ASSEMBLE = new SoundEntry("contraption_assemble");
    public static final SoundEntry SCHEMATICANNON_FINISH = new SoundEntry("schematicannon_finish");

    public static class SoundEntry {
        private final SoundEvent event;

        SoundEntry(String name) {
            // The sound event is made here but never registered; Create registers its sound
            // events.
            event = new SoundEvent(Create.asResource(name));
        }

        public void playOnServer(Level world, Vec3i pos) {
            world.m_5594_(null, new BlockPos(pos), event, SoundSource.BLOCKS, 1, 1);
        }
    }
}
