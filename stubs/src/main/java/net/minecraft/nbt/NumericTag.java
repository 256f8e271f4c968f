// Stand-in for Minecraft: only what this project calls.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    protected final Number value;

    NumericTag(Number value) {
        this.value = value;
    }

    public int m_7047_() {
        // Truncates; the game's DoubleTag floors: -1.5 gives -2 there.
        return value.intValue();
    }

    @Override
    public Tag m_6426_() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((NumericTag) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
