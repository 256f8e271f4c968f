// Stand-in for ComputerCraft: only what this project calls.
package dan200.computercraft.core.computer;

import java.util.ArrayList;
import java.util.List;

import dan200.computercraft.api.ComputerCraftAPI;
import dan200.computercraft.api.lua.IComputerSystem;
import dan200.computercraft.api.lua.ILuaAPIFactory;

public class Computer implements IComputerSystem {
    public record QueuedEvent(String name, Object[] args) {
    }

    private final List<QueuedEvent> events = new ArrayList<>();

    /** Starts the computer: every API factory that mods registered is run for it. */
    public void turnOn() {
        for (ILuaAPIFactory factory : ComputerCraftAPI.API_FACTORIES) factory.create(this);
    }

    public void queueEvent(String event, Object[] args) {
        events.add(new QueuedEvent(event, args));
    }

    /** The events queued so far, oldest first. */
    public List<QueuedEvent> getQueuedEvents() {
        return events;
    }
}
