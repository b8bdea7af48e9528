/*
 * Declares a no-argument source that produces one value of any type per call.
 */
package app.core;

/** Supplies an object each time get is called. */
public interface ObjectSupplier {
    Object get();
}
