package app.core;

/** Stand-in for the Mobile Ads SDK's wrapper of the warmed-up service's provider: it hands on what the wrapped one gives. */
public final class ServiceWrapper implements Provider {
    public final Provider delegate;

    public ServiceWrapper(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
