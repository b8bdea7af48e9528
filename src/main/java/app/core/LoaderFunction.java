/*
 * A supplier with one method: load returns its value as an untyped Object.
 */
package app.core;

/** Loads a value when asked, such as the map of flags read from a content provider. */
public interface LoaderFunction {
    Object load();
}
