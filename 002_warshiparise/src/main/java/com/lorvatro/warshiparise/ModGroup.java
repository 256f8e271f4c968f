/*
 * Registers a single creative-mode tab for the mod through a deferred register and keeps a map
 * from tab key to registry object, so Registrate can later be pointed at a tab by key. GROUP is
 * built during class initialization by wrapGroup, which registers the tab supplier under id
 * "shells" and records it under makeKey("shells"), the same key held in MAIN_TAB_KEY. The tab
 * builder comes from createBuilder and lists a fixed set of stacks taken from WABlocks and
 * WAItems. register(modBus) must run during mod setup so the deferred register is attached to the
 * mod event bus.
 */
package com.lorvatro.warshiparise;

import com.simibubi.create.Create;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModGroup {

    /**
     * Built with the same id that GROUP passes to wrapGroup, so this key finds the tab's registry
     * object in TABS.
     */
    public static final ResourceKey<CreativeModeTab> MAIN_TAB_KEY = makeKey("shells");

    /**
     * Typed to CreativeModeTab, so every entry registered here is a tab under the "warshiparise"
     * namespace.
     */
    private static final DeferredRegister<CreativeModeTab> TAB_REGISTER = DeferredRegister.create(Registries.f_279569_, "warshiparise");

    /**
     * Must stay declared above GROUP: static fields initialize in textual order, and GROUP's
     * initializer calls wrapGroup, which writes into this map, so moving it below would leave it
     * null at that moment.
     */
    private static Map<ResourceKey<CreativeModeTab>, RegistryObject<CreativeModeTab>> TABS = new HashMap<>();


    /**
     * The outer lambda is only a supplier, so the builder and the asStack calls inside it run when
     * the deferred register creates the tab, not at class load; the WABlocks and WAItems entries
     * must exist by then. The (parameters, output) lambda adds its whole list in the order
     * written, so reordering the list reorders the entries.
     */
    public static final Supplier<CreativeModeTab> GROUP = wrapGroup("shells",
            () -> createBuilder()
                    .m_257941_(Component.m_237115_("itemGroup.warshiparise"))
                    .m_257737_(WAItems.MYSTERIOUS_SNICKER::asStack)
                    .m_257501_((parameters, output) -> output.m_246601_(Arrays.asList(
                            WABlocks.LOOT_BARREL.asStack(),
                            WABlocks.TOUGH_LOOT_BARREL.asStack(),
                            WABlocks.AMMORACK_LOOTBOX.asStack(),
                            WABlocks.EMPTY_AMMORACK_LOOTBOX.asStack(),
                            WABlocks.SHIPDOCK_SCHEMATICANNON.asStack(),
                            WABlocks.FATIGUE_BLOCK.asStack(),
                            WABlocks.EXPULSION_BLOCK.asStack(),
                            WABlocks.ANTIBLAST_FRAMED_GLASS.asStack(),
                            WABlocks.ANTIBLAST_HORIZONTAL_FRAMED_GLASS.asStack(),
                            WABlocks.ANTIBLAST_VERTICAL_FRAMED_GLASS.asStack(),

                            WABlocks.LIGHTWEIGHT_COPYCAT_PANEL.asStack(),
                            WABlocks.LIGHTWEIGHT_COPYCAT_STEP.asStack(),
                            WABlocks.LIGHTWEIGHT_COPYCAT_SLAB.asStack(),
                            WABlocks.LIGHTWEIGHT_COPYCAT_STAIRS.asStack(),
                            WABlocks.LIGHTWEIGHT_COPYCAT_SLICE.asStack(),
                            WABlocks.LIGHTWEIGHT_COPYCAT_LAYER.asStack(),
                            WABlocks.LIGHTWEIGHT_COPYCAT_VERTICAL_STEP.asStack(),

                            WAItems.MYSTERIOUS_SNICKER.asStack(),
                            WAItems.MYSTERIOUS_BOTTLE.asStack(),
                            WAItems.FLIGHTS_TICKET.asStack(),
                            WAItems.FLIGHTS_TICKET_COMMON.asStack(),
                            WAItems.FLIGHTS_TICKET_SPECIAL.asStack(),
                            WAItems.SHIP_RECYCLE_TIP.asStack(),
                            WAItems.SHIP_ANCHOR_TIP.asStack(),
                            WAItems.COMMAND_COMPUTER_REMOVER.asStack(),

                            WAItems.THUNDER_PROOF.asStack(),
                            WAItems.PEGASUS_PROOF.asStack(),
                            WAItems.ILLAGIA_PROOF.asStack(),
                            WAItems.ATLAS_PROOF.asStack(),
                            WAItems.AURORA_PROOF.asStack(),
                            WAItems.ADMIRAL_LAUDA_PROOF.asStack(),
                            WAItems.COMPARABLE_PROOF.asStack(),
                            WAItems.METEOR_PROOF.asStack(),
                            WAItems.PAREIDOLIA_PROOF.asStack(),
                            WAItems.CIRCO_PROOF.asStack(),
                            WAItems.AFFINITY_PROOF.asStack(),
                            WAItems.ADMIRAL_CAINIAO_PROOF.asStack(),
                            WAItems.MAXMERE_PROOF.asStack(),
                            WAItems.ARCHER_PROOF.asStack(),
                            WAItems.FIRESTREAK_PROOF.asStack(),
                            WAItems.SKYFLASH_PROOF.asStack(),
                            WAItems.TAURUS_PROOF.asStack(),
                            WAItems.STARBURST_PROOF.asStack(),
                            WAItems.ERIDANUS_PROOF.asStack(),
                            WAItems.PARANOIA_PROOF.asStack(),
                            WAItems.FRACTURE_PROOF.asStack(),
                            WAItems.PYXIS_PROOF.asStack(),
                            WAItems.DEFENDER_PROOF.asStack(),
                            WAItems.ALPHARD_PROOF.asStack(),
                            WAItems.PALOMINO_PROOF.asStack(),
                            WAItems.AUBERGINE_PROOF.asStack(),
                            WAItems.DIAMOND_PROOF.asStack(),
                            WAItems.WILDFIRE_PROOF.asStack(),

                            WAItems.MIDSHIPMAN_CAINIAO_PROOF.asStack(),

                            WAItems.THUNDERSTRIKE_PROOF.asStack(),
                            WAItems.T1_PROOF.asStack(),
                            WAItems.T2_PROOF.asStack(),
                            WAItems.T3_PROOF.asStack(),
                            WAItems.T4_PROOF.asStack(),

                            WAItems.EMERALD_CHEQUE.asStack(),
                            WAItems.ADVENTURE_TOKEN.asStack(),

                            WAItems.DIESELSHAKE.asStack(),
                            WAItems.TORPEDO_NIGIRI.asStack(),
                            WAItems.CREOSOTE_CHICKEN.asStack(),
                            WAItems.LABSKAUS.asStack(),
                            WAItems.SCOTH_WOODCOCK.asStack(),
                            WAItems.LOCRO_SOUP.asStack(),
                            WAItems.BULLET_MILK.asStack(),
                            WAItems.RAM_STICK.asStack(),
                            WAItems.TORPRA.asStack()


                    )))

                    .m_257652_());

    /**
     * Registration and map entry happen together, so every tab made here is reachable through
     * useModTab by the key makeKey(id) would build. The returned object is the registry object
     * itself, which resolves to the tab once registration has run.
     */
    public static Supplier<CreativeModeTab> wrapGroup(String id, Supplier<CreativeModeTab> supplier) {
        RegistryObject<CreativeModeTab> registryObject = TAB_REGISTER.register(id, supplier);
        TABS.put(makeKey(id), registryObject);
        return registryObject;
    }

    /**
     * Each tab built from here is placed relative to Create's "palettes" tab, so callers only add
     * their own title, icon and contents.
     */
    public static CreativeModeTab.Builder createBuilder() {
        return CreativeModeTab.builder()
                .withTabsBefore(Create.asResource("palettes"));
    }

    /**
     * Sets the tab Registrate uses for entries declared after this call. A key never passed
     * through wrapGroup gets null from the map, and that null is handed to setCreativeTab as is.
     */
    public static void useModTab(ResourceKey<CreativeModeTab> key) {
        WarshipArise.REGISTRATE.setCreativeTab(TABS.get(key));
    }

    /**
     * Builds a key in the creative tab registry from the mod's resource location for id. Calling
     * it twice with one id gives equal keys, which lets MAIN_TAB_KEY match the entry wrapGroup
     * stored.
     */
    public static ResourceKey<CreativeModeTab> makeKey(String id) {
        return ResourceKey.m_135785_(Registries.f_279569_, WarshipArise.resource(id));
    }



    /**
     * The raw lang entry supplies text for the "itemGroup.warshiparise" translation key that
     * GROUP's builder uses.
     */
    public static void register(IEventBus modBus) {
        WarshipArise.REGISTRATE.addRawLang("itemGroup.warshiparise","CBC More Shells");
        TAB_REGISTER.register(modBus);
    }

}
