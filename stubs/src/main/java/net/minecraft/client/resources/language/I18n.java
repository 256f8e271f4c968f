// Stand-in for Minecraft: only what this project calls.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

/** Reads every en_us lang file on the class path; a key with no text stands for itself. */
public class I18n {
    private static Map<String, String> language;

    @SuppressWarnings("unchecked")
    public static synchronized String m_118938_(String key, Object... args) {
        if (language == null) {
            language = new HashMap<>();
            for (Map.Entry<ResourceLocation, String> file : ResourceManager.listResources("assets", "lang", ".json").entrySet())
                if (file.getKey().path().equals("en_us")) language.putAll(new Gson().fromJson(file.getValue(), Map.class));
        }
        String text = language.getOrDefault(key, key);
        return args.length == 0 ? text : String.format(text, args);
    }
}
