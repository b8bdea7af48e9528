/*
 * Creates a new SessionPinger on every get from a context, a data source and a config cache, plus
 * new Utilities2 and EmptyHolder12 instances.
 */
package app.core;

public final class SessionProvider6 implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 dataSourceProvider;
    public final Provider5 contextProvider;

    public SessionProvider6(Provider5 contextProvider, Provider5 dataSourceProvider, Provider5 configProvider, Provider5 fourthProvider, Provider5 fifthProvider) {
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // contextProvider and dataSourceProvider are cast to ContextSource and ValueSupplier13 and
        // read directly rather than through get, so they must implement those types.
        return new SessionPinger(((ContextSource) this.contextProvider).getContext(), ((ValueSupplier13) this.dataSourceProvider).getSource(), (ConfigCache) this.configProvider.get(), new Utilities2(), new EmptyHolder12());
    }
}
