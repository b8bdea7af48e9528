/*
 * The shared instance lives in SharedHolder3, and each get() call builds a new NoOpAdListener.
 */
package app.core;

public final class NewObjectSupplier implements ClientListener {
    public static NewObjectSupplier getInstance() {
        return SharedHolder3.instance;
    }

    @Override
    public final Object get() {
        return new NoOpAdListener();
    }
}
