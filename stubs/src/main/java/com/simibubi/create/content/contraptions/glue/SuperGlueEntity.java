// Stand-in for Create: only what this project calls.
package com.simibubi.create.content.contraptions.glue;

import java.util.List;

import com.simibubi.create.AllEntityTypes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

/** Glue over a box of blocks; the entity stands at the bottom centre of its box. */
public class SuperGlueEntity extends Entity {
    public SuperGlueEntity(Level level, AABB bounds) {
        super(level, "Super Glue");
        m_6034_((bounds.f_82288_ + bounds.f_82291_) / 2, bounds.f_82289_, (bounds.f_82290_ + bounds.f_82293_) / 2);
    }

    @Override
    public String m_20078_() {
        return AllEntityTypes.SUPER_GLUE.getId().toString();
    }

    /** The level's glue entities that stand inside the box. */
    public static List<SuperGlueEntity> collectCropped(Level level, AABB bounds) {
        return level.m_45976_(SuperGlueEntity.class, bounds);
    }
}
