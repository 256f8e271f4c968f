// Stand-in for Forge: only what this project calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The bus itself is the stand-in's own: a class registers its static @SubscribeEvent methods, an
 * object its instance ones; a posted event goes to every method whose parameter type it fits.
 */
public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    boolean post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            public void register(Object target) {
                boolean isClass = target instanceof Class;
                Class<?> type = isClass ? (Class<?>) target : target.getClass();
                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                            && Modifier.isStatic(method.getModifiers()) == isClass) {
                        Class<?> eventType = method.getParameterTypes()[0];
                        listeners.add(event -> {
                            if (!eventType.isInstance(event)) return;
                            try {
                                method.invoke(isClass ? null : target, event);
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            } catch (InvocationTargetException e) {
                                throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
                            }
                        });
                    }
                }
            }

            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(Consumer<T> consumer) {
                // A lambda's parameter type can't be read here, so an event of another type is
                // told by the cast that the listener's own bridge method makes.
                listeners.add(event -> {
                    try {
                        ((Consumer<Event>) consumer).accept(event);
                    } catch (ClassCastException ignored) {
                    }
                });
            }

            public boolean post(Event event) {
                for (Consumer<Event> listener : List.copyOf(listeners)) listener.accept(event);
                return false;
            }
        };
    }
}
