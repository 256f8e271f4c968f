// Stand-in for Minecraft: only what this project calls.
package net.minecraft.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** A registry keeps its entries by id, in registration order; one registry per registry key. */
public class Registry<T> {
    private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) REGISTRIES.computeIfAbsent(key.location(), k -> new Registry<>());
    }

    public T m_7745_(ResourceLocation id) {
        return entries.get(id);
    }

    /** asLookup: a plain lookup, as the stand-in finds blocks by name. */
    public HolderGetter<T> m_255303_() {
        return new HolderGetter<>() {
        };
    }

    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
    }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet())
            if (entry.getValue() == value) return entry.getKey();
        return null;
    }

    public Map<ResourceLocation, T> getEntries() {
        return entries;
    }
}
