/*
 * Request entry that pairs a key validator and module class with the callback to run.
 */
package app.core;

public final class CallbackRequest extends PrimitiveEntry {
    public CallbackRequest(DerivedState keyValidator, Class moduleClass, Callback6 callback) {
        super(keyValidator, moduleClass);
        this.callback = callback;
    }

    public final Callback6 callback;
}
