/*
 * Lets callers pass a single change to a ListBuilder3 around as an object.
 */
package app.core;

/** A change applied to a message builder. */
public interface ConfigAction {
    void apply(ListBuilder3 builder);
}
