// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.builders;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemBuilder<T extends Item, P> {
    private final AbstractRegistrate<?> owner;
    private final P parent;
    private final String name;
    private final Function<Item.Properties, T> factory;
    private UnaryOperator<Item.Properties> properties = p -> p;
    private final List<Consumer<? super T>> callbacks = new ArrayList<>();
    private final List<Object> dataGenerators = new ArrayList<>();

    public ItemBuilder(AbstractRegistrate<?> owner, P parent, String name, Function<Item.Properties, T> factory) {
        this.owner = owner;
        this.parent = parent;
        this.name = name;
        this.factory = factory;
    }

    public ItemBuilder<T, P> properties(UnaryOperator<Item.Properties> func) {
        UnaryOperator<Item.Properties> before = properties;
        properties = p -> func.apply(before.apply(p));
        return this;
    }

    public ItemBuilder<T, P> onRegister(Consumer<? super T> callback) {
        callbacks.add(callback);
        return this;
    }

    /** Kept as a lang entry under the item's description id. */
    public ItemBuilder<T, P> lang(String name) {
        owner.addRawLang("item." + owner.getModid() + "." + this.name, name);
        return this;
    }

    /**
     * The tags are only stored and never read in this stub, whereas Registrate adds the item to
     * each tag through its data generator.
     */
    @SafeVarargs
    public final ItemBuilder<T, P> tag(TagKey<Item>... tags) {
        dataGenerators.add(List.of(tags));
        return this;
    }

    public <R> R transform(Function<ItemBuilder<T, P>, R> func) {
        return func.apply(this);
    }

    public ItemEntry<T> register() {
        owner.enqueue(ForgeRegistries.ITEMS, name, () -> factory.apply(properties.apply(new Item.Properties())), callbacks);
        return new ItemEntry<>(new ResourceLocation(owner.getModid(), name), ForgeRegistries.ITEMS);
    }

    public P build() {
        register();
        return parent;
    }
}
