// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    public static class Builder {
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) {
        }

        public <T> Builder m_287286_(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        public <T> Builder m_287289_(LootContextParam<T> param, T value) {
            // A null leaves an earlier value in place; the game removes it.
            if (value != null) params.put(param, value);
            return this;
        }
    }
}
