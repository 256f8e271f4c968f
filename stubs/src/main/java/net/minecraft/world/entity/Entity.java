// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level level;
    private final String name;
    private final Set<String> tags = new HashSet<>();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean shiftKeyDown;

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

    /** The entity type's id, saved under "id"; null for an entity that is not saved. */
    public String m_20078_() {
        // Always null, so m_20223_ never saves; the game gives the type's id for saved entities.
        return null;
    }

    public boolean m_20223_(CompoundTag tag) {
        if (m_20078_() == null) return false;
        // Writes only id and Pos; the game also saves motion, rotation and much more.
        tag.m_128359_("id", m_20078_());
        ListTag pos = new ListTag();
        for (double d : new double[] {m_20185_(), m_20186_(), m_20189_()}) pos.add(DoubleTag.m_128500_(d));
        tag.m_128365_("Pos", pos);
        return true;
    }

    public void m_6034_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    public Vec3 m_20182_() {
        return position;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public double m_20238_(Vec3 point) {
        return position.m_82557_(point);
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public void m_213846_(Component message) {
    }
}
