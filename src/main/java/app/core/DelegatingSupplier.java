/*
 * Supplier that, on each get, builds a new PrefetchTask from the shared background executor and
 * the AdsRuntime obtained from the delegate provider.
 */
package app.core;

public final class DelegatingSupplier implements ClientListener {
    public final Provider5 delegate;

    public DelegatingSupplier(Provider5 extraDelegate, Provider5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Executor2 backgroundExecutor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(backgroundExecutor);
        // The delegate's result must be an AdsRuntime, or the cast throws ClassCastException.
        AdsRuntime runtime = (AdsRuntime) this.delegate.get();
        return new PrefetchTask(backgroundExecutor, runtime);
    }
}
