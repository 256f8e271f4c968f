// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.builders;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.providers.DataGenContext;
import com.tterrag.registrate.providers.RegistrateRecipeProvider;
import com.tterrag.registrate.providers.loot.RegistrateBlockLootTables;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** Data-generation and client steps (recipe, loot, tags, render layer) are kept and do nothing more. */
public class BlockBuilder<T extends Block, P> {
    private final AbstractRegistrate<?> owner;
    private final String name;
    private final Function<Properties, T> factory;
    private final BlockEntry<T> entry;
    private Supplier<Properties> initialProperties = Properties::m_284310_;
    private UnaryOperator<Properties> properties = p -> p;
    private final List<Consumer<? super T>> callbacks = new ArrayList<>();
    private final List<Object> dataGenerators = new ArrayList<>();

    /**
     * The parent argument is dropped and this stub has no build(), unlike Registrate's builders,
     * which keep the parent and return to it from build().
     */
    public BlockBuilder(AbstractRegistrate<?> owner, P parent, String name, Function<Properties, T> factory) {
        this.owner = owner;
        this.name = name;
        this.factory = factory;
        this.entry = new BlockEntry<>(new ResourceLocation(owner.getModid(), name), ForgeRegistries.BLOCKS);
    }

    public BlockBuilder<T, P> initialProperties(Supplier<? extends Block> block) {
        initialProperties = () -> Properties.m_60926_(block.get());
        return this;
    }

    public BlockBuilder<T, P> properties(UnaryOperator<Properties> func) {
        UnaryOperator<Properties> before = properties;
        properties = p -> func.apply(before.apply(p));
        return this;
    }

    public BlockBuilder<T, P> onRegister(Consumer<? super T> callback) {
        callbacks.add(callback);
        return this;
    }

    public BlockBuilder<T, P> addLayer(Supplier<Supplier<RenderType>> layer) {
        dataGenerators.add(layer);
        return this;
    }

    public BlockBuilder<T, P> recipe(BiConsumer<DataGenContext<Block, T>, RegistrateRecipeProvider> recipe) {
        dataGenerators.add(recipe);
        return this;
    }

    public BlockBuilder<T, P> loot(BiConsumer<RegistrateBlockLootTables, T> loot) {
        dataGenerators.add(loot);
        return this;
    }

    @SafeVarargs
    public final BlockBuilder<T, P> tag(TagKey<Block>... tags) {
        dataGenerators.add(List.of(tags));
        return this;
    }

    public <R> R transform(Function<BlockBuilder<T, P>, R> func) {
        return func.apply(this);
    }

    /** The block's item, made from the registered block. */
    public ItemBuilder<BlockItem, BlockBuilder<T, P>> item() {
        return new ItemBuilder<>(owner, this, name, p -> new BlockItem(entry.get(), p));
    }

    public BlockEntry<T> register() {
        owner.enqueue(ForgeRegistries.BLOCKS, name, () -> factory.apply(properties.apply(initialProperties.get())), callbacks);
        return entry;
    }
}
