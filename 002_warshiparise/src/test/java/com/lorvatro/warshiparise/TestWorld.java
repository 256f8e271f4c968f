package com.lorvatro.warshiparise;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** The host's part for the tests: Forge loads the mod once per run; each test gets a fresh level. */
public final class TestWorld {
    private static boolean loaded;

    public static synchronized void loadMod() {
        if (!loaded) FMLJavaModLoadingContext.loadMod(WarshipArise::new);
        loaded = true;
    }

    public static ServerLevel level() {
        loadMod();
        return new ServerLevel(new MinecraftServer());
    }

    public static ServerPlayer player(ServerLevel level, String name, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level, name);
        player.m_6021_(x, y, z);
        level.m_7967_(player);
        return player;
    }
}
