// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

/** Finds its object in the registry by id, once the registry event has registered it. */
public class RegistryEntry<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final Registry<? super T> registry;

    public RegistryEntry(ResourceLocation id, Registry<? super T> registry) {
        this.id = id;
        this.registry = registry;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        T value = (T) registry.m_7745_(id);
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }
}
