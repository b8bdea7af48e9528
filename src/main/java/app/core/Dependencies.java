/*
 * Groups two Executor2 instances, an AdsServiceConnection and a ValueProvider2 into final fields
 * set once in the constructor.
 */
package app.core;

public final class Dependencies {
    public final Executor2
            primary;
    public final Executor2
            secondary;
    public final AdsServiceConnection store;
    public final ValueProvider2
            executor;

    public Dependencies(
            Executor2 primary,
            Executor2 secondary,
            AdsServiceConnection store,
            ValueProvider2 executor) {
        this.primary = primary;
        this.secondary = secondary;
        this.store = store;
        this.executor = executor;
    }
}
