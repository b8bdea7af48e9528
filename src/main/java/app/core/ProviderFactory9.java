/*
 * Each get builds a new ResultSupplier from the shared background executor, the context provider's
 * result and the signals provider's current value.
 */
package app.core;

public final class ProviderFactory9 implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 signalsProvider;

    public ProviderFactory9(Provider5 runnerFactory, Provider5 contextProvider, Provider5 signalsProvider) {
        this.contextProvider = contextProvider;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final Object get() {
        Executor2 executor = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor);
        // The context provider must be a ContextProvider2, or this cast throws ClassCastException.
        AdRequestParcel request = ((ContextProvider2) this.contextProvider).getResult();
        ConfigSource item = (ConfigSource) this.signalsProvider.get();
        return new ResultSupplier(executor, request, item);
    }
}
