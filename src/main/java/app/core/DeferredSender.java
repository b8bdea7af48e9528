/*
 * When run, takes a new preload event time from the owner's analytics collector and stores it. It
 * then queues an event holding that time and the message given at construction, and flushes the
 * dispatcher.
 */
package app.core;

public final class DeferredSender implements Runnable {
    public final ListenerHandler owner;
    public final String message;

    @Override
    public final void run() {
        ListenerHandler dispatcher = this.owner;
        String message = this.message;

        // Both casts throw ClassCastException unless the owner's listener and its config's
        // analytics have these types.
        ConsentSource source = (ConsentSource) dispatcher.listener;
        // This id keys both the stored time and the queued event.
        int i = 1019;
        int i2 = ByteDefaults.value;
        AnalyticsCollector analytics = (AnalyticsCollector) source.config.analytics;

        ConfigValue3 eventTime = analytics.generatePreloadEventTime();

        TaskResultListener analyticsEvent2 = new TaskResultListener(eventTime, message);
        // Remember the event time under the event id before notifying listeners
        analytics.eventTimes.put(i, eventTime);
        EventDispatcher eventDispatcher = analytics.listeners;

        eventDispatcher.queueEvent(i, analyticsEvent2);

        eventDispatcher.flushEvents();
    }

    public DeferredSender(ListenerHandler listener, String cellularConfig) {
        this.owner = listener;
        this.message = cellularConfig;
    }
}
