// Stand-in for Forge: only what this project calls.
package net.minecraftforge.fml.javafmlmod;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.MixinTransformer;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus = IEventBus.create();

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }

    /**
     * The loader's part: constructs the mod with a mod bus of its own, applies the mixins that
     * `<modid>.mixins.json` lists, then posts the registry events on that bus, one registry after
     * another, then common setup, as Forge does.
     */
    public static <T> T loadMod(Supplier<T> modConstructor) {
        current = new FMLJavaModLoadingContext();
        T mod = modConstructor.get();
        MixinTransformer.applyMixins(mod.getClass().getAnnotation(Mod.class).value());
        for (Registry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.RECIPE_TYPES, Registry.of(Registries.f_279569_)))
            current.modEventBus.post(new RegisterEvent(registry));
        current.modEventBus.post(new FMLCommonSetupEvent());
        return mod;
    }
}
