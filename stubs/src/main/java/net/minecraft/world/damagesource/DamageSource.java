// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final String msgId;
    private final Entity causingEntity;

    /**
     * Built from a bare message id; the game builds it from a damage type.
     */
    public DamageSource(String msgId, Entity causingEntity) {
        this.msgId = msgId;
        this.causingEntity = causingEntity;
    }

    public Entity m_7639_() {
        return causingEntity;
    }

    @Override
    public String toString() {
        return "DamageSource (" + msgId + ")";
    }
}
