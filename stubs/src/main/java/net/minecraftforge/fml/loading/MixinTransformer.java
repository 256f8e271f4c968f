// Stand-in for the mod launcher's mixin transformer: static HEAD injections only, called by reflection, no weaving.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class MixinTransformer {
    /** Handlers by target class and method name, as "com.example.Target.method". */
    private static final Map<String, Set<Method>> HEAD_HANDLERS = new HashMap<>();

    /** Registers the @Inject(at = @At("HEAD")) handlers of each class that `<modId>.mixins.json` lists, if the classpath holds one. */
    public static synchronized void applyMixins(String modId) {
        ClassLoader loader = MixinTransformer.class.getClassLoader();
        try (InputStream config = loader.getResourceAsStream(modId + ".mixins.json")) {
            if (config == null) return;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(config)).getAsJsonObject();
            // Only the "mixins" array is read, so classes a config lists under "client" or
            // "server", which Mixin also applies, never register.
            for (JsonElement name : json.getAsJsonArray("mixins")) {
                Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString());
                for (String target : targets(loader, mixin))
                    for (Method handler : mixin.getDeclaredMethods()) {
                        Inject inject = handler.getAnnotation(Inject.class);
                        // Only the first @At is checked, though Mixin applies every point in the
                        // array.
                        if (inject == null || !inject.at()[0].value().equals("HEAD")) continue;
                        handler.setAccessible(true);
                        for (String method : inject.method())
                            HEAD_HANDLERS.computeIfAbsent(target + "." + method, key -> new LinkedHashSet<>()).add(handler);
                    }
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("mixins of " + modId, e);
        }
    }

    /** @Mixin is kept in the class file only, so its targets are read from there. */
    private static List<String> targets(ClassLoader loader, Class<?> mixin) throws IOException {
        ClassNode node = new ClassNode();
        try (InputStream in = loader.getResourceAsStream(mixin.getName().replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        List<String> targets = new ArrayList<>();
        // Only @Mixin's class-literal value is read, so targets named as strings through its
        // targets attribute are skipped.
        for (AnnotationNode annotation : node.invisibleAnnotations)
            for (int i = 0; annotation.desc.equals(Type.getDescriptor(Mixin.class)) && i < annotation.values.size(); i += 2)
                if (annotation.values.get(i).equals("value"))
                    for (Object type : (List<?>) annotation.values.get(i + 1)) targets.add(((Type) type).getClassName());
        return targets;
    }

    /** Run at the head of a target method: calls its handlers until one cancels, whose value the target then returns. */
    public static <R> CallbackInfoReturnable<R> head(Class<?> target, String method, Object... args) {
        // Always cancellable here, while Mixin's @Inject defaults to not cancellable and then
        // throws on cancel.
        CallbackInfoReturnable<R> callback = new CallbackInfoReturnable<>(method, true);
        Object[] withCallback = Arrays.copyOf(args, args.length + 1);
        withCallback[args.length] = callback;
        for (Method handler : HEAD_HANDLERS.getOrDefault(target.getName() + "." + method, Set.of())) {
            try {
                handler.invoke(null, withCallback);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
            }
            if (callback.isCancelled()) break;
        }
        return callback;
    }
}
