package app.core;

// Stand-in for a Mobile Ads SDK internal: a supplier that asks another supplier (the toggle factory) each time.
public final class FactoryValueSupplier<T> implements Supplier<T> {
    public final Supplier<T> delegate;

    public FactoryValueSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
