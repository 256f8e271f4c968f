/*
 * Turns each player death into a "player_death" event for every computer in
 * Cryptography.registeredComputers, carrying one map with the player's name text, the damage
 * source string, and the killer's name and tags when the source has an entity; null registry
 * entries are pruned during the same pass.
 */
package com.example.cryptography;

import dan200.computercraft.core.computer.Computer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cryptography")
public class ModEvents {
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Deaths of non-player living entities are ignored.
        if (event.getEntity() instanceof Player player) {
            Map<String, Object> result = new HashMap<>();
            result.put("name", player.m_7755_().getString());
            result.put("source", event.getSource().toString());
            ArrayList<String> tags = new ArrayList<>();
            Entity killer = event.getSource().m_7639_();
            // With no entity from m_7639_, the map has no "killer" key but still gets an empty
            // "tags" list.
            if (killer != null) {
                result.put("killer", killer.m_7755_().getString());
                killer.m_19880_().forEach(tag -> tags.add(tag));
            }
            result.put("tags", tags);
            // An explicit Iterator is used so null entries can be removed while looping.
            Iterator<Computer> iterator = Cryptography.registeredComputers.iterator();
            while (iterator.hasNext()) {
                Computer computer = iterator.next();
                if (computer != null) {
                    // Every computer receives the same map instance as its single event argument.
                    computer.queueEvent("player_death", new Object[] { result });
                } else {
                    iterator.remove();
                }
            }
        }
    }
}
