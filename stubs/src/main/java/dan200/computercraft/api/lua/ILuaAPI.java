// Stand-in for ComputerCraft: only what this project calls.
package dan200.computercraft.api.lua;

public interface ILuaAPI {
}
