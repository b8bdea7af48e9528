/*
 * Exposes a single getter through which callers read the value.
 */
package app.core;

/** A value computed on first use (Kotlin's Lazy). */
public interface LazyValue2<T> {
    T getValue();
}
