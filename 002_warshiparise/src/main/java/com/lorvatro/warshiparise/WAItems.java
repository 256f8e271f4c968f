/*
 * Registers every item of the mod with the shared Registrate in WarshipArise and keeps each
 * returned ItemEntry in a public static final field that other code reads to reach the item. All
 * registration happens in static initializers, so it runs once, when the class is first
 * initialized; the empty register() lets the mod constructor force that moment. The first static
 * block selects a tab through ModGroup before the second block runs, because Java runs static
 * blocks in source order. Items are plain Item instances, food items whose properties come from a
 * FoodProperties builder, or custom classes from AllItems built through constructor references.
 */
package com.lorvatro.warshiparise;

import com.lorvatro.warshiparise.AllItems.CommandComputerRemoverItem;
import com.lorvatro.warshiparise.AllItems.CreativeShipRecycleTipItem;
import com.lorvatro.warshiparise.AllItems.ShipAnchorTipItem;
import com.lorvatro.warshiparise.AllItems.ShipRecycleTipItem;
import com.lorvatro.warshiparise.AllItems.ShipdockSchematic;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class WAItems {
    static {
        // Must stay above the registration block; moved below it, it would run only after every
        // item in that block had already been registered.
        ModGroup.useModTab(ModGroup.MAIN_TAB_KEY);
    }



    /**
     * Each field is final and assigned exactly once in the second static block, so adding an item
     * needs both a declaration here and its assignment below, or the class will not compile.
     */
    public static final ItemEntry<Item> MYSTERIOUS_SNICKER;
    public static final ItemEntry<Item> MYSTERIOUS_BOTTLE;
    public static final ItemEntry<Item> FLIGHTS_TICKET;
    public static final ItemEntry<Item> FLIGHTS_TICKET_COMMON;
    public static final ItemEntry<Item> FLIGHTS_TICKET_SPECIAL;
    public static final ItemEntry<Item> THUNDER_PROOF;
    public static final ItemEntry<Item> PEGASUS_PROOF;
    public static final ItemEntry<Item> ILLAGIA_PROOF;
    public static final ItemEntry<Item> ATLAS_PROOF;
    public static final ItemEntry<Item> AURORA_PROOF;
    public static final ItemEntry<Item> ADMIRAL_LAUDA_PROOF;
    public static final ItemEntry<Item> COMPARABLE_PROOF;
    public static final ItemEntry<Item> PAREIDOLIA_PROOF;
    public static final ItemEntry<Item> METEOR_PROOF;
    public static final ItemEntry<Item> CIRCO_PROOF;
    public static final ItemEntry<Item> AFFINITY_PROOF;
    public static final ItemEntry<Item> ADMIRAL_CAINIAO_PROOF;
    public static final ItemEntry<Item> MAXMERE_PROOF;
    public static final ItemEntry<Item> ARCHER_PROOF;
    public static final ItemEntry<Item> FIRESTREAK_PROOF;
    public static final ItemEntry<Item> TAURUS_PROOF;
    public static final ItemEntry<Item> SKYFLASH_PROOF;
    public static final ItemEntry<Item> STARBURST_PROOF;
    public static final ItemEntry<Item> ERIDANUS_PROOF;
    public static final ItemEntry<Item> PARANOIA_PROOF;
    public static final ItemEntry<Item> FRACTURE_PROOF;
    public static final ItemEntry<Item> PYXIS_PROOF;
    public static final ItemEntry<Item> DEFENDER_PROOF;
    public static final ItemEntry<Item> ALPHARD_PROOF;
    public static final ItemEntry<Item> PALOMINO_PROOF;
    public static final ItemEntry<Item> AUBERGINE_PROOF;
    public static final ItemEntry<Item> DIAMOND_PROOF;
    public static final ItemEntry<Item> WILDFIRE_PROOF;
    public static final ItemEntry<Item> MIDSHIPMAN_CAINIAO_PROOF;
    public static final ItemEntry<Item> THUNDERSTRIKE_PROOF;
    /**
     * The T1 to T4 entries differ only in id and English name; the ids t1_proof to t4_proof become
     * their registry names in the warshiparise namespace.
     */
    public static final ItemEntry<Item> T1_PROOF;
    public static final ItemEntry<Item> T2_PROOF;
    public static final ItemEntry<Item> T3_PROOF;
    public static final ItemEntry<Item> T4_PROOF;
    public static final ItemEntry<Item> EMERALD_CHEQUE;
    public static final ItemEntry<Item> ADVENTURE_TOKEN;

    // Food items
    public static final ItemEntry<Item> DIESELSHAKE;
    public static final ItemEntry<Item> TORPEDO_NIGIRI;
    public static final ItemEntry<Item> CREOSOTE_CHICKEN;
    public static final ItemEntry<Item> LABSKAUS;
    public static final ItemEntry<Item> LOCRO_SOUP;
    public static final ItemEntry<Item> SCOTH_WOODCOCK;
    public static final ItemEntry<Item> BULLET_MILK;
    public static final ItemEntry<Item> RAM_STICK;
    public static final ItemEntry<Item> TORPRA;

    /**
     * These entries are typed with their own item classes, matching the factories used below, so
     * get() hands callers the subclass without a cast.
     */
    public static final ItemEntry<ShipdockSchematic> SHIPDOCK_SCHEMATIC;
    public static final ItemEntry<Item> SCHEMATIC_RECORD;
    public static final ItemEntry<ShipRecycleTipItem> SHIP_RECYCLE_TIP;
    public static final ItemEntry<ShipAnchorTipItem> SHIP_ANCHOR_TIP;
    public static final ItemEntry<CommandComputerRemoverItem> COMMAND_COMPUTER_REMOVER;
    public static final ItemEntry<CreativeShipRecycleTipItem> CREATIVE_SHIP_RECYCLE_TIP;

    static {
        // Registrate chain: item() takes the id and a factory that receives the Item.Properties,
        // properties() edits those properties, lang() gives the English display name, and
        // register() returns the ItemEntry. Here m_38760_ gets 12 and m_38758_ gets 0.8, and
        // m_38767_ closes the builder into the FoodProperties handed to m_41489_.
        MYSTERIOUS_SNICKER = WarshipArise.REGISTRATE
                .item("mysterious_snicker", Item::new)
               .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(12)
                        .m_38758_(0.8f)
                        .m_38767_()))
                .lang("Mysterious Snicker")
                .register();

        // With no properties() call, Item::new receives the properties Registrate prepares
        // unchanged.
        MYSTERIOUS_BOTTLE = WarshipArise.REGISTRATE
                .item("mysterious_bottle", Item::new)
                .lang("Mysterious Bottle")
                .register();

        FLIGHTS_TICKET = WarshipArise.REGISTRATE
                .item("flights_ticket", Item::new)
                .lang("Flights Ticket")
                .register();

        FLIGHTS_TICKET_COMMON = WarshipArise.REGISTRATE
                .item("flights_ticket_common", Item::new)
                .lang("Flights Ticket Common")
                .register();

        FLIGHTS_TICKET_SPECIAL = WarshipArise.REGISTRATE
                .item("flights_ticket_special", Item::new)
                .lang("Flights Ticket Special")
                .register();

        // The proof items from here to T4 all use this same plain chain; only the id and English
        // name change, and each id names a separate registry entry.
        THUNDER_PROOF = WarshipArise.REGISTRATE
                .item("thunder_proof", Item::new)
                .lang("Thunder Proof")
                .register();

        PEGASUS_PROOF = WarshipArise.REGISTRATE
                .item("pegasus_proof", Item::new)
                .lang("Pegasus Proof")
                .register();

        ILLAGIA_PROOF = WarshipArise.REGISTRATE
                .item("illagia_proof", Item::new)
                .lang("Illagia Proof")
                .register();

        ATLAS_PROOF = WarshipArise.REGISTRATE
                .item("atlas_proof", Item::new)
                .lang("Atlas Proof")
                .register();

        AURORA_PROOF = WarshipArise.REGISTRATE
                .item("aurora_proof", Item::new)
                .lang("Aurora Proof")
                .register();

        ADMIRAL_LAUDA_PROOF = WarshipArise.REGISTRATE
                .item("admiral_lauda_proof", Item::new)
                .lang("Admiral Lauda Proof")
                .register();

        COMPARABLE_PROOF = WarshipArise.REGISTRATE
                .item("comparable_proof", Item::new)
                .lang("Comparable Proof")
                .register();

        PAREIDOLIA_PROOF = WarshipArise.REGISTRATE
                .item("pareidolia_proof", Item::new)
                .lang("Pareidolia Proof")
                .register();

        METEOR_PROOF = WarshipArise.REGISTRATE
                .item("meteor_proof", Item::new)
                .lang("Meteor Proof")
                .register();

        CIRCO_PROOF = WarshipArise.REGISTRATE
                .item("circo_proof", Item::new)
                .lang("Circo Proof")
                .register();

        AFFINITY_PROOF = WarshipArise.REGISTRATE
                .item("affinity_proof", Item::new)
                .lang("Affinity Proof")
                .register();

        ADMIRAL_CAINIAO_PROOF = WarshipArise.REGISTRATE
                .item("admiral_cainiao_proof", Item::new)
                .lang("Admiral Cainiao Proof")
                .register();

        MAXMERE_PROOF = WarshipArise.REGISTRATE
                .item("maxmere_proof", Item::new)
                .lang("Maxmere Proof")
                .register();

        ARCHER_PROOF = WarshipArise.REGISTRATE
                .item("archer_proof", Item::new)
                .lang("Archer Proof")
                .register();

        FIRESTREAK_PROOF = WarshipArise.REGISTRATE
                .item("firestreak_proof", Item::new)
                .lang("Firestreak Proof")
                .register();

        TAURUS_PROOF = WarshipArise.REGISTRATE
                .item("taurus_proof", Item::new)
                .lang("Taurus Proof")
                .register();

        SKYFLASH_PROOF = WarshipArise.REGISTRATE
                .item("skyflash_proof", Item::new)
                .lang("Skyflash Proof")
                .register();

        STARBURST_PROOF = WarshipArise.REGISTRATE
                .item("starburst_proof", Item::new)
                .lang("Starburst Proof")
                .register();

        ERIDANUS_PROOF = WarshipArise.REGISTRATE
                .item("eridanus_proof", Item::new)
                .lang("Eridanus Proof")
                .register();

        PARANOIA_PROOF = WarshipArise.REGISTRATE
                .item("paranoia_proof", Item::new)
                .lang("Paranoia Proof")
                .register();

        FRACTURE_PROOF = WarshipArise.REGISTRATE
                .item("fracture_proof", Item::new)
                .lang("Fracture Proof")
                .register();

        PYXIS_PROOF = WarshipArise.REGISTRATE
                .item("pyxis_proof", Item::new)
                .lang("Pyxis Proof")
                .register();

        DEFENDER_PROOF = WarshipArise.REGISTRATE
                .item("defender_proof", Item::new)
                .lang("Defender Proof")
                .register();

        ALPHARD_PROOF = WarshipArise.REGISTRATE
                .item("alphard_proof", Item::new)
                .lang("Alphard Proof")
                .register();

        PALOMINO_PROOF = WarshipArise.REGISTRATE
                .item("palomino_proof", Item::new)
                .lang("Palomino Proof")
                .register();

        AUBERGINE_PROOF = WarshipArise.REGISTRATE
                .item("aubergine_proof", Item::new)
                .lang("Aubergine Proof")
                .register();

        DIAMOND_PROOF = WarshipArise.REGISTRATE
                .item("diamond_proof", Item::new)
                .lang("Diamond Proof")
                .register();

        WILDFIRE_PROOF = WarshipArise.REGISTRATE
                .item("wildfire_proof", Item::new)
                .lang("Wildfire Proof")
                .register();

        MIDSHIPMAN_CAINIAO_PROOF = WarshipArise.REGISTRATE
                .item("midshipman_cainiao_proof", Item::new)
                .lang("Midshipman Cainiao Proof")
                .register();

        THUNDERSTRIKE_PROOF = WarshipArise.REGISTRATE
                .item("thunderstrike_proof", Item::new)
                .lang("Thunderstrike Proof")
                .register();

        T1_PROOF = WarshipArise.REGISTRATE
                .item("t1_proof", Item::new)
                .lang("T1 Proof")
                .register();

        T2_PROOF = WarshipArise.REGISTRATE
                .item("t2_proof", Item::new)
                .lang("T2 Proof")
                .register();

        T3_PROOF = WarshipArise.REGISTRATE
                .item("t3_proof", Item::new)
                .lang("T3 Proof")
                .register();

        T4_PROOF = WarshipArise.REGISTRATE
                .item("t4_proof", Item::new)
                .lang("T4 Proof")
                .register();

        // Plain item with the same chain as the proofs, registered under the id emerald_cheque.
        EMERALD_CHEQUE = WarshipArise.REGISTRATE
                .item("emerald_cheque", Item::new)
                .lang("Emerald Cheque")
                .register();

        ADVENTURE_TOKEN = WarshipArise.REGISTRATE
                .item("adventure_token", Item::new)
                .lang("Adventure Token")
                .register();

        // The effect is passed as a supplier, so the MobEffectInstance is created when the food's
        // effects are read rather than here. 600 ticks at 20 per second is 30 seconds, amplifier 0
        // is level I, and 0.5 is the chance the effect is applied on eating, so roughly one meal
        // in two.
        DIESELSHAKE = WarshipArise.REGISTRATE
                .item("dieselshake", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(5)
                        .m_38758_(0.1f)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19596_, 600, 0), 0.5f)
                        .m_38767_()))
                .lang("Dieselshake")
                .register();

        TORPEDO_NIGIRI = WarshipArise.REGISTRATE
                .item("torpedo_nigiri", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(4)
                        .m_38758_(0.2f)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 600, 0), 0.6f)
                        .m_38767_()))
                .lang("Torpedo Nigiri")
                .register();

        // 1200 ticks is 60 seconds; with chance 1.0 the effect is applied every time this is
        // eaten.
        CREOSOTE_CHICKEN = WarshipArise.REGISTRATE
                .item("creosote_chicken", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(10)
                        .m_38758_(0.4f)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 1200, 0), 1.0f)
                        .m_38767_()))
                .lang("Creosote Chicken")
                .register();

        // Same f_19607_ effect as CREOSOTE_CHICKEN; only the values given to the builder differ,
        // 12 and 0.5 against 10 and 0.4.
        LABSKAUS = WarshipArise.REGISTRATE
                .item("labskaus", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(12)
                        .m_38758_(0.5f)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19607_, 1200, 0), 1.0f)
                        .m_38767_()))
                .lang("Labskaus")
                .register();

        // Food without effect(): the builder gets only the int and the float before m_38767_, so
        // this food carries no effect.
        LOCRO_SOUP = WarshipArise.REGISTRATE
                .item("locro_soup", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(8)
                        .m_38758_(0.3f)
                        .m_38767_()))
                .lang("Locro Soup")
                .register();

        // The same no-effect shape covers LOCRO_SOUP through RAM_STICK, with the int ranging from
        // 3 to 10 and the float from 0.2 to 0.4.
        SCOTH_WOODCOCK = WarshipArise.REGISTRATE
                .item("scoth_woodcock", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(10)
                        .m_38758_(0.4f)
                        .m_38767_()))
                .lang("Scoth Woodcock")
                .register();

        BULLET_MILK = WarshipArise.REGISTRATE
                .item("bullet_milk", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(3)
                        .m_38758_(0.2f)
                        .m_38767_()))
                .lang("Bullet Milk")
                .register();

        RAM_STICK = WarshipArise.REGISTRATE
                .item("ram_stick", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(5)
                        .m_38758_(0.3f)
                        .m_38767_()))
                .lang("Ram Stick")
                .register();

        // Reuses the TORPEDO_NIGIRI effect exactly (f_19608_, 600 ticks, 0.6 chance) but gives the
        // builder 12 and 0.5.
        TORPRA = WarshipArise.REGISTRATE
                .item("torpra", Item::new)
                .properties(p -> p.m_41489_(new FoodProperties.Builder()
                        .m_38760_(12)
                        .m_38758_(0.5f)
                        .effect(() -> new MobEffectInstance(MobEffects.f_19608_, 600, 0), 0.6f)
                        .m_38767_()))
                .lang("Torpra")
                .register();

        // Built with ShipdockSchematic::new instead of Item::new, so the entry holds that class;
        // m_41487_ is given 1.
        SHIPDOCK_SCHEMATIC = WarshipArise.REGISTRATE
                .item("shipdock_schematic", ShipdockSchematic::new)
                .properties(p -> p.m_41487_(1))
                .register();

        SCHEMATIC_RECORD = WarshipArise.REGISTRATE
                .item("schematic_record", Item::new)
                .properties(p -> p.m_41487_(1))
                .register();

        // Among the custom items here, this is the only one given 16 rather than 1 through
        // m_41487_.
        SHIP_RECYCLE_TIP = WarshipArise.REGISTRATE
                .item("ship_recycle_tip", ShipRecycleTipItem::new)
                .properties(p -> p.m_41487_(16))
                .register();

        // Two calls chained on one properties object, m_41487_ with 1 and then m_41503_ with 64;
        // each returns the properties, which the lambda must hand back to Registrate.
        SHIP_ANCHOR_TIP = WarshipArise.REGISTRATE
                .item("ship_anchor_tip", ShipAnchorTipItem::new)
                .properties(p -> p.m_41487_(1).m_41503_(64))
                .register();

        // Same chain as SHIP_ANCHOR_TIP, with 128 instead of 64 passed to m_41503_.
        COMMAND_COMPUTER_REMOVER = WarshipArise.REGISTRATE
                .item("command_computer_remover", CommandComputerRemoverItem::new)
                .properties(p -> p.m_41487_(1).m_41503_(128))
                .register();

        // A class separate from ShipRecycleTipItem, registered under its own id with m_41487_
        // given 1.
        CREATIVE_SHIP_RECYCLE_TIP = WarshipArise.REGISTRATE
                .item("creative_ship_recycle_tip", CreativeShipRecycleTipItem::new)
                .properties(p -> p.m_41487_(1))
                .register();
    }

    /**
     * The empty body is enough: calling it makes the JVM initialize the class, which runs both
     * static blocks and so every registration above; later calls add nothing, since a class is
     * initialized only once.
     */
    public static void register() {}
}
