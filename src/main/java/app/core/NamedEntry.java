/*
 * Exposes a single name accessor for entries that carry a name.
 */
package app.core;

/** An entry that has a name. */
public interface NamedEntry {
    String name();
}
