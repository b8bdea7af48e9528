/*
 * Reports an exception through analytics. It takes a new event time, wraps that time and the
 * exception in a ResponseConsumer2, stores the time and sends the event under the same code, then
 * flushes the dispatcher so listeners receive it.
 */
package app.core;

public final class ReportExceptionTask implements Runnable {
    public final HandlerDispatcher owner;
    public final Exception error;

    public ReportExceptionTask(HandlerDispatcher owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        HandlerDispatcher owner = this.owner;
        Exception error = this.error;

        ConsentState state = owner.callback;
        // The owner's callback must be a ConsentSource, or the cast throws ClassCastException.
        AnalyticsCollector analytics = (AnalyticsCollector) ((ConsentSource) state).config.analytics;
        ConfigValue3 eventTime = analytics.newEventTime();
        ResponseConsumer2 resultConsumer2 = new ResponseConsumer2(eventTime, error);
        // 1014 keys both the stored event time and the dispatched event
        analytics.eventTimes.put(1014, eventTime);
        EventDispatcher dispatcher = analytics.listeners;
        dispatcher.sendEvent(1014, resultConsumer2);
        dispatcher.flushEvents();
    }
}
