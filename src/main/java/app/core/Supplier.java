package app.core;

/**
 * Supplies objects of a type. The decompiled Dagger factories implement it, so it is one of the
 * ad components' providers (Provider5) too.
 *
 * @param <T> the type of the supplied object.
 */
public interface Supplier<T> extends Provider5 {
    T get();
}
