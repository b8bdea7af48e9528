/*
 * Declares a single no-argument method that supplies an object on demand.
 */
package app.core;

public interface ValueSupplier6 {

    public abstract Object get();
}
