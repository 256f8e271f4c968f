// Stand-in for Minecraft: only what this project calls.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

/** The game's resource and data packs: here, the files on the class path, folders and jars alike. */
public class ResourceManager {
    /**
     * Every file at root/namespace/folder/path ending in suffix, by namespace:path (the suffix
     * cut off), with its text.
     */
    public static Map<ResourceLocation, String> listResources(String root, String folder, String suffix) {
        Map<ResourceLocation, String> found = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(root))) {
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                    }
                }
                Path base = Path.of(uri);
                List<Path> files;
                try (Stream<Path> walk = Files.walk(base)) {
                    files = walk.filter(Files::isRegularFile).map(base::relativize).toList();
                }
                for (Path file : files) {
                    if (file.getNameCount() < 3 || !file.getName(1).toString().equals(folder) || !file.toString().endsWith(suffix)) continue;
                    String path = file.subpath(2, file.getNameCount()).toString().replace('\\', '/');
                    // Keys lose the folder and suffix and values are file text; the game's
                    // listResources keys keep the full path, folder and suffix included, and map
                    // to Resource objects.
                    found.put(new ResourceLocation(file.getName(0).toString(), path.substring(0, path.length() - suffix.length())),
                            Files.readString(base.resolve(file.toString())));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
