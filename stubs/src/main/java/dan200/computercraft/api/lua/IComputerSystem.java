// Stand-in for ComputerCraft: only what this project calls.
package dan200.computercraft.api.lua;

/** The computer an API factory is run for; the stand-in's Computer is its own system. */
public interface IComputerSystem {
}
