/** Stand-in for the Mobile Ads SDK's caching provider of its dependency graph: asks its delegate once, then serves that value. */
package app.core;

public final class ProviderCache implements Provider2, ClientListener, ValueProvider {
    public final Object delegate;
    public boolean resolved;
    public Object value;

    public ProviderCache(Object delegate) {
        this.delegate = delegate;
    }

    public static Provider5 cached(Object delegate) {
        return new ProviderCache(delegate);
    }

    @Override
    public synchronized Object get() {
        if (!resolved) {
            value = delegate instanceof Provider5 ? ((Provider5) delegate).get() : null;
            resolved = true;
        }
        return value;
    }
}
