/*
 * Supplier that returns a new NonnullDefaults on each get call.
 */
package app.core;

public final class NonnullDefaultsFactory implements ClientListener {
    @Override
    public final Object get() {
        return new NonnullDefaults();
    }
}
