// Stand-in for Registrate: only what this project calls.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

public record DataGenContext<R, E extends R>(Supplier<E> entry) {
    public E get() {
        return entry.get();
    }
}
