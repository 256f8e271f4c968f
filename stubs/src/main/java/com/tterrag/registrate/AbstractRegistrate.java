// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import com.tterrag.registrate.builders.BlockBuilder;
import com.tterrag.registrate.builders.BlockEntityBuilder;
import com.tterrag.registrate.builders.ItemBuilder;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/** Keeps each built entry until its registry's event, then registers them in order and runs their callbacks. */
public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    private record Pending<T, V extends T>(Registry<T> registry, ResourceLocation id, Supplier<V> creator, List<Consumer<? super V>> callbacks) {
        void register() {
            V value = creator.get();
            registry.register(id, value);
            callbacks.forEach(callback -> callback.accept(value));
        }
    }

    private final String modid;
    private final List<Pending<?, ?>> pending = new ArrayList<>();
    private final Map<String, String> lang = new LinkedHashMap<>();
    private RegistryObject<CreativeModeTab> creativeTab;

    protected AbstractRegistrate(String modid) {
        this.modid = modid;
    }

    @SuppressWarnings("unchecked")
    protected S self() {
        return (S) this;
    }

    public String getModid() {
        return modid;
    }

    public S registerEventListeners(IEventBus bus) {
        // Only the registry event is listened for here, while Registrate also hooks data
        // generation to write its lang and other generated files.
        bus.addListener((RegisterEvent event) -> pending.stream().filter(p -> p.registry() == event.getForgeRegistry()).toList()
                .forEach(Pending::register));
        return self();
    }

    public <T, V extends T> void enqueue(Registry<T> registry, String name, Supplier<V> creator, List<Consumer<? super V>> callbacks) {
        pending.add(new Pending<>(registry, new ResourceLocation(modid, name), creator, callbacks));
    }

    /** The tab that entries built from now on belong to. */
    public S setCreativeTab(RegistryObject<CreativeModeTab> tab) {
        // The tab is only recorded here and no built entry is tied to it, unlike Create, where
        // entries built after this call belong to the tab.
        creativeTab = tab;
        return self();
    }

    public S addRawLang(String key, String value) {
        lang.put(key, value);
        return self();
    }

    /** The lang entries the data generator would write, by key. */
    public Map<String, String> getLangEntries() {
        return lang;
    }

    public <T extends Block> BlockBuilder<T, S> block(String name, Function<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, self(), name, factory);
    }

    public <T extends Item> ItemBuilder<T, S> item(String name, Function<Item.Properties, T> factory) {
        return new ItemBuilder<>(this, self(), name, factory);
    }

    public <T extends BlockEntity> BlockEntityBuilder<T, S> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return new BlockEntityBuilder<>(this, self(), name, factory);
    }
}
