package app.core;

public abstract class ContentFactory
        extends AdComponents<ImpressionData, SignalsLoader, SignalsConfig, SignalsStore> {
    /**
     * Subclasses decide how the AdLoader is built.
     */
    public abstract AdLoader createContent();

    /** The delegate that receives this content's ad events; one per content. */
    private AdEventDelegate delegate;

    public synchronized AdEventDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AdEventDelegate();
        }
        return delegate;
    }

    /** The listener that records this content's impressions: the signals reporter. */
    public ImpressionData getListener() {
        return getSignalsReporter();
    }

    /**
     * The future of the loaded content: the loader built by createContent is asked to load. A
     * loader that throws, or yields no future, gives a failed future.
     */
    public CallbackFuture getFuture() {
        try {
            CallbackFuture future = createContent().load();
            return future != null ? future : PendingFutures.immediateFailedFuture(new IllegalStateException("No content"));
        } catch (RuntimeException e) {
            return PendingFutures.immediateFailedFuture(e);
        }
    }
}
