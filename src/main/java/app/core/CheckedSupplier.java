/*
 * Gets the delegate's value as a PlayAppUpdateManager, passes it through
 * Preconditions2.ensureNonNull, and returns it.
 */
package app.core;

public final class CheckedSupplier implements Provider2 {
    public final Provider2 delegate;

    public CheckedSupplier(Provider2 provider) {
        delegate = provider;
    }

    @Override
    public Object get() {
        PlayAppUpdateManager manager = (PlayAppUpdateManager) delegate.get();
        Preconditions2.ensureNonNull(manager);
        return manager;
    }
}
