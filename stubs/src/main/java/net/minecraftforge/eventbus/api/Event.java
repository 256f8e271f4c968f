// Stand-in for Forge: only what this project calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
