/*
 * The dispatcher's callback must be a ConsentSource whose config analytics is an
 * AnalyticsCollector, or the casts throw ClassCastException.
 */
package app.core;

/**
 * Registers a preload event time under event 1010 and notifies the analytics listeners.
 */
public final class ConnectTask implements Runnable {

    public final HandlerDispatcher dispatcher;
    public final long timestamp;

    public ConnectTask(HandlerDispatcher dispatcher, long timestamp) {
        this.dispatcher = dispatcher;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        ConsentState callback = dispatcher.callback;
        int errorCode = ArrayUtils3.defaultCode;
        ConsentSource consentSource = (ConsentSource) callback;
        AnalyticsCollector analytics = (AnalyticsCollector) consentSource.config.analytics;
        ConfigValue3 eventTime = analytics.generatePreloadEventTime();
        // The error callback wraps the same eventTime object that is stored in the map.
        EmptyErrorCallback errorCallback = new EmptyErrorCallback(eventTime);
        // The time is stored under 1010 before the event is queued and flushed, so the entry
        // already exists when the flush runs.
        analytics.eventTimes.put(1010, eventTime);
        EventDispatcher listeners = analytics.listeners;
        listeners.queueEvent(1010, errorCallback);
        listeners.flushEvents();
    }
}
