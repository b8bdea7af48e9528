package app.core;

public final class DelegatingSupplier implements ClientListener {
    public final Provider5 delegate;

    public DelegatingSupplier(Provider5 extraDelegate, Provider5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Provider2 backgroundExecutor = TaskExecutors.BACKGROUND_EXECUTOR;
        Preconditions2.checkNotNull(backgroundExecutor);
        AdsRuntime runtime = (AdsRuntime) this.delegate.get();
        return new PrefetchTask(backgroundExecutor, runtime);
    }
}
