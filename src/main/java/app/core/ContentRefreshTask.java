/*
 * When run, records a reading event under id 1013 through the consent source's analytics
 * collector, then clears the config's pending value.
 */
package app.core;

public final class ContentRefreshTask implements Runnable {
    public final Delegate callback;
    public final HandlerDispatcher owner;

    public ContentRefreshTask(HandlerDispatcher handlerDispatcher, Delegate delegate) {
        this.owner = handlerDispatcher;
        this.callback = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HandlerDispatcher handlerDispatcher = this.owner;
        Delegate delegate = this.callback;
        // A null owner reaches the throw null below, which raises a NullPointerException.
        if (handlerDispatcher != null) {
            synchronized (delegate) {
            }
            ConsentState consentState = handlerDispatcher.callback;
            int i = ArrayUtils3.size;
            // The callback must be a ConsentSource and its analytics an AnalyticsCollector, or
            // these casts fail.
            ConsentSource consentSource = (ConsentSource) consentState;
            AnalyticsCollector analyticsCollector = (AnalyticsCollector) consentSource.config.analytics;
            ConfigValue3 eventTime = analyticsCollector.generateReadingEventTime();
            ErrorConsumer errorConsumer = new ErrorConsumer(eventTime, delegate);
            // The event time is stored under 1013 before the event is queued and flushed, and
            // pending is cleared only after the flush.
            analyticsCollector.eventTimes.put(1013, eventTime);
            EventDispatcher eventDispatcher = analyticsCollector.listeners;
            eventDispatcher.queueEvent(1013, errorConsumer);
            eventDispatcher.flushEvents();
            consentSource.config.pending = null;
            return;
        }
        throw null;
    }
}
