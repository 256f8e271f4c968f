/*
 * Serves as the mod entry point: Forge constructs it, and the constructor wires the shared
 * Registrate and two DeferredRegisters to the mod event bus, adds setup listeners, then touches
 * each content class so their static registrations run. The static REGISTRATE, the registers and
 * LOGGER are shared with the content classes, and the two helpers build ids in the mod namespace.
 */
package com.lorvatro.warshiparise;

import com.simibubi.create.foundation.data.CreateRegistrate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("warshiparise")
public class WarshipArise {

    public static final String MODID = "warshiparise";

    /**
     * Content classes register through this single Registrate; it exists before they use it
     * because this class's statics are set before its constructor runs.
     */
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create(MODID);
    public static final Logger LOGGER = LogManager.getLogger();
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZER_REGISTER
            = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPE_REGISTER
            = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, MODID);

    public WarshipArise() {
        // 1. Create all the handles
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // 2. Register Everything using those handles
        REGISTRATE.registerEventListeners(modEventBus);
        // DeferredRegister entries reach the game only when the mod bus fires registry events, so
        // both registers must be attached here, during construction.
        RECIPE_SERIALIZER_REGISTER.register(modEventBus);
        RECIPE_TYPE_REGISTER.register(modEventBus);

        // 3. Hook up your lifecycle tasks using those handles
        modEventBus.addListener(this::addCreative);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::onClientSetup);
        modEventBus.addListener(WarshipArise::init);

        // 4. Initialize your classes (calls their static/register methods)
        ModGroup.register(modEventBus);
        // These calls force class initialization; for WAItems that runs its static registration
        // blocks against REGISTRATE.
        WABlocks.register();
        WAItems.register();
        WABlockEntities.register();
        WARecipeTypes.register();

        // 5. Register the mod instance to the FORGE bus for game events like Start Server
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        System.out.println("Client setup for Warship Arise Mod");
    }

    /**
     * Not added to the mod bus; it is reached only through the Forge bus registration at the end
     * of the constructor.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // This runs when a server/world is starting.
        // Works on both Dedicated Servers and Integrated worlds.
        System.out.println("Server is starting for Warship Arise Mod");
    }

    public static void init(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {});
    }

    // Helper to create ResourceLocations easily
    public static ResourceLocation asResource(String path) {
        // Builds an id in the warshiparise namespace, e.g. asResource("torpra") gives
        // warshiparise:torpra; ResourceLocation throws on paths with disallowed characters such as
        // uppercase letters.
        return new ResourceLocation(MODID, path);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    }

    /**
     * Gives the same result as asResource for the same path.
     */
    public static ResourceLocation resource(String path) {
        return new ResourceLocation(MODID, path);
    }
}
