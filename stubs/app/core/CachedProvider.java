// Stand-in for a Mobile Ads SDK internal: a provider that asks its delegate once and then
// returns the same instance.
package app.core;

public final class CachedProvider implements Provider5, ValueProvider {
    public InstanceProvider delegate;
    public Object instance;

    public CachedProvider(InstanceProvider delegate) {
        this.delegate = delegate;
    }

    public static CachedProvider wrap(InstanceProvider delegate) {
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }

    public static CachedProvider of(InstanceProvider delegate) {
        return wrap(delegate);
    }

    @Override
    public synchronized Object get() {
        if (delegate != null) {
            instance = delegate.get();
            delegate = null;
        }
        return instance;
    }
}
