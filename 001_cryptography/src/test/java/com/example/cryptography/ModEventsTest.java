/*
 * Drives the death reporting end to end: the mod constructor registers its computer-recording
 * factory, ModEvents goes on the Forge event bus, and each test posts a LivingDeathEvent and reads
 * what the started computers have queued. registeredComputers is static and shared, so it is
 * emptied before each test and both computers are turned on again; the null-entry test expects the
 * list to hold first then second after that.
 */
package com.example.cryptography;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dan200.computercraft.core.computer.Computer;

import java.util.List;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ModEventsTest {
    private final Computer first = new Computer();
    private final Computer second = new Computer();

    /**
     * Runs once for the whole class, so the factory and the bus registration are made a single
     * time however many tests run.
     */
    @BeforeAll
    static void loadMod() {
        new Cryptography();
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
    }

    @BeforeEach
    void startComputers() {
        // The list outlives each test instance, so without this clear, computers from earlier
        // tests would stay in it and receive reports.
        Cryptography.registeredComputers.clear();
        first.turnOn();
        second.turnOn();
    }

    private static void die(LivingEntity entity, DamageSource source) {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
    }

    /**
     * Fails unless the computer queued exactly one event, named player_death, with one argument;
     * that argument is returned as the report map.
     */
    private static Map<?, ?> report(Computer computer) {
        List<Computer.QueuedEvent> events = computer.getQueuedEvents();
        assertEquals(1, events.size());
        assertEquals("player_death", events.get(0).name());
        assertEquals(1, events.get(0).args().length);
        return (Map<?, ?>) events.get(0).args()[0];
    }

    @Test
    void everyStartedComputerGetsTheKillReport() {
        LivingEntity zombie = new LivingEntity(null, "Zombie");
        zombie.m_19880_().add("boss");
        die(new Player(null, "Steve"), new DamageSource("mob", zombie));
        Map<?, ?> report = report(first);
        assertEquals(Map.of("name", "Steve", "source", "DamageSource (mob)", "killer", "Zombie", "tags", List.of("boss")), report);
        // assertSame shows both computers receive the very same map object, not one each.
        assertSame(report, report(second));
    }

    @Test
    void deathWithoutEntityHasNoKillerAndNoTags() {
        die(new Player(null, "Alex"), new DamageSource("fall", null));
        Map<?, ?> report = report(first);
        assertFalse(report.containsKey("killer"));
        assertEquals(List.of(), report.get("tags"));
    }

    @Test
    void nonPlayerDeathSendsNothing() {
        die(new LivingEntity(null, "Zombie"), new DamageSource("player", new Player(null, "Steve")));
        assertTrue(first.getQueuedEvents().isEmpty());
    }

    @Test
    void nullEntryIsDroppedWhileSending() {
        // A null at the front must not stop delivery to the computers after it, and must be gone
        // from the list once the report is sent.
        Cryptography.registeredComputers.add(0, null);
        die(new Player(null, "Alex"), new DamageSource("fall", null));
        assertEquals(List.of(first, second), Cryptography.registeredComputers);
        report(second);
    }
}
