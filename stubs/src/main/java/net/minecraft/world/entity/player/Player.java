// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level, String name) {
        super(level, name);
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_7500_() {
        // Reads an ability flag; the game's ServerPlayer checks its game mode instead.
        return abilities.f_35937_;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }
}
