/*
 * Runnable that reports an error to the analytics collector reached through the dispatcher. It
 * creates a preload event time, stores it under event id 1029, queues an ErrorCallback under the
 * same id, then flushes.
 */
package app.core;

public final class FailureReporter implements Runnable {
    public final HandlerDispatcher dispatcher;
    public final Exception error;

    public FailureReporter(HandlerDispatcher dispatcher, Exception error) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    public final void run() {
        HandlerDispatcher dispatcher = this.dispatcher;
        Exception error = this.error;
        int version = PlatformInfo.version;
        // The dispatcher's callback must be a ConsentSource whose config analytics is an
        // AnalyticsCollector, or this cast fails.
        AnalyticsCollector collector = (AnalyticsCollector) ((ConsentSource) dispatcher.callback).config.analytics;
        ConfigValue3 eventTime = collector.generatePreloadEventTime();
        ErrorCallback errorCallback = new ErrorCallback(eventTime, error);
        collector.eventTimes.put(1029, eventTime);
        collector.listeners.queueEvent(1029, errorCallback);
        collector.listeners.flushEvents();
    }
}
