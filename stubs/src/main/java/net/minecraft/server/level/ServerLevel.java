// Stand-in for Minecraft: only what this project calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final Set<Long> forcedChunks = new HashSet<>();

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    /** The chunks kept loaded, as ChunkPos.m_45588_ values; the game's own set is a LongSet. */
    public Set<Long> m_8902_() {
        return forcedChunks;
    }

    @Override
    public boolean m_7967_(Entity entity) {
        if (entity instanceof ServerPlayer player) server.m_6846_().m_11314_().add(player);
        return super.m_7967_(entity);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return m_45976_(ServerPlayer.class, new AABB(-3e7, -3e7, -3e7, 3e7, 3e7, 3e7));
    }

    /** One game tick: the block ticks that are due run, in the order they were scheduled. */
    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        for (ScheduledTick tick : new ArrayList<>(scheduledTicks)) {
            if (tick.dueTime() > gameTime) continue;
            scheduledTicks.remove(tick);
            if (m_8055_(tick.pos()).m_60734_() == tick.block())
                tick.block().m_213897_(m_8055_(tick.pos()), this, tick.pos(), f_46441_);
        }
    }
}
