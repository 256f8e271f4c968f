// Stand-in for Minecraft: only what this project calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** What the player's client was sent, oldest first. */
    public final List<Component> receivedMessages = new ArrayList<>();

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public void m_213846_(Component message) {
        receivedMessages.add(message);
    }
}
