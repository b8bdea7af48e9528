/*
 * A single-method interface, so a lambda or method reference can implement it.
 */
package app.core;

/** Maps an object to an int key used for ordering. */
public interface KeyExtractor {
    int extract(Object obj);
}
