// Stand-in for ComputerCraft: only what this project calls.
package dan200.computercraft.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dan200.computercraft.api.lua.ILuaAPIFactory;

public class ComputerCraftAPI {
    /** Run, in order, by every computer as it starts up. */
    public static final List<ILuaAPIFactory> API_FACTORIES = new CopyOnWriteArrayList<>();

    public static void registerAPIFactory(ILuaAPIFactory factory) {
        API_FACTORIES.add(factory);
    }
}
