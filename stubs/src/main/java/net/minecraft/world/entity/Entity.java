// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
    public Level level;
    private final String name;
    private final Set<String> tags = new HashSet<>();

    public Entity(Level level, String name) {
        this.level = level;
        this.name = name;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    public Set<String> m_19880_() {
        return tags;
    }
}
