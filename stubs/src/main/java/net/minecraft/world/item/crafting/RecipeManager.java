// Stand-in for Minecraft: only what this project calls.
package net.minecraft.world.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads every data/<namespace>/recipes/*.json file and makes it through the serializer its type
 * names; a file whose type names no registered serializer is left out, as the game skips it.
 */
public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public RecipeManager() {
        ResourceManager.listResources("data", "recipes", ".json").forEach((id, text) -> {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.m_7745_(new ResourceLocation(json.get("type").getAsString()));
            if (serializer != null) recipes.put(id, serializer.m_6729_(id, json));
        });
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return recipes.values().stream().filter(r -> r.m_6671_() == type).map(r -> (T) r)
                .filter(r -> r.m_5818_(container, level)).findFirst();
    }
}
