package app.core;

import java.util.List;

/**
 * A drawn animation content that key paths can address (Lottie's key-path element content). A key path
 * resolves to it by name, and value callbacks replace the animated values of the properties it knows.
 * Contents that have no addressable properties keep the default methods, which do nothing.
 */
public interface DrawableContent {

    /** Adds to accumulator the path to this content when keyPath resolves to it at depth. */
    default void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    }

    /** Lets callback supply the value of property; unknown properties are ignored. */
    default <T> void addValueCallback(T property, ValueCallback3<T> callback) {
    }
}
