/*
 * Constructs the mod, registers ModEvents on the Forge event bus and turns on two computers before
 * posting three deaths, then prints the name and first argument of every event each computer
 * queued.
 */
package examples;

import com.example.cryptography.Cryptography;
import com.example.cryptography.ModEvents;
import dan200.computercraft.core.computer.Computer;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

/** Loads the mod as Forge does, starts two computers and posts three deaths. */
public class CryptographyExample {
    public static void main(String[] args) {
        new Cryptography();
        MinecraftForge.EVENT_BUS.register(ModEvents.class);
        List<Computer> computers = List.of(new Computer(), new Computer());
        computers.forEach(Computer::turnOn);

        LivingEntity zombie = new LivingEntity(null, "Zombie");
        // The zombie is tagged before it appears as the killer in the first death and as the
        // victim in the third.
        zombie.m_19880_().add("dungeon_guard");
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new Player(null, "Steve"), new DamageSource("mob", zombie)));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new Player(null, "Alex"), new DamageSource("fall", null)));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(zombie, new DamageSource("player", null)));

        for (int i = 0; i < computers.size(); i++) {
            for (Computer.QueuedEvent event : computers.get(i).getQueuedEvents()) {
                // Only the first argument is printed, so each queued event is expected to carry at
                // least one.
                System.out.println("computer " + i + ": " + event.name() + " " + event.args()[0]);
            }
        }
    }
}
