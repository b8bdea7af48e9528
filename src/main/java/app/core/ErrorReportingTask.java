/*
 * Reports one analytics event from a posted task. It takes a fresh event time from the owner's
 * analytics collector and stores it under id 1011. It then queues a listener call carrying the
 * three values captured at construction and flushes the queue.
 */
package app.core;

public final class ErrorReportingTask implements Runnable {
    public final HandlerDispatcher owner;
    public final int errorCode;
    public final long startTime;
    public final long endTime;

    @Override
    public final void run() {
        ConsentState callback = owner.callback;
        AnalyticsCollector collector = (AnalyticsCollector) ((ConsentSource)callback).config.analytics;
        ConfigValue3 eventTime = collector.generatePreloadEventTime();
        // The lambda captures these locals, so the error code and the two times reach the listener
        // as buffer size, buffer duration and time since the last feed.
        int bufferSize = this.errorCode;
        long bufferSizeMs = this.startTime;
        long elapsedSinceLastFeedMs = this.endTime;
        // ExoPlayer's audio underrun event (1011): the analytics listener hears the buffer size, its
        // duration and the time since the sink was last fed.
        ValueConsumer adapter = listener -> ((NetworkEventListener) listener).onProgressChanged(
                eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
        collector.eventTimes.put(1011, eventTime);
        EventDispatcher listeners = collector.listeners;
        listeners.queueEvent(1011, adapter);
        listeners.flushEvents();
    }

    public ErrorReportingTask(HandlerDispatcher owner, int errorCode, long startTime, long endTime) {
        this.owner = owner;
        this.errorCode = errorCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
