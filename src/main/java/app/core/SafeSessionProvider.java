package app.core;

// Pairs the loader from the source provider with the blocking executor.
public final class SafeSessionProvider implements ClientListener {
    public final Provider5 source;

    public SafeSessionProvider(SessionModule module, Provider5 source) {
        this.source = source;
    }

    /**
     * Calls source.get() on every call, pairing each loader it returns with the shared blocking
     * executor.
     */
    @Override
    public Object get() {
        WebViewAdLoader loader = (WebViewAdLoader) source.get();
        return new ValueExecutorPair(loader, AdExecutors.blockingExecutor);
    }
}
