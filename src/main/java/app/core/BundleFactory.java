package app.core;

/**
 * Supplier that returns a new EmptyHolder21 on every call to get.
 */
public final class BundleFactory implements ClientListener {
    @Override
    public final Object get() {
        return new EmptyHolder21();
    }
}
